/*
 * Positive-button handler that builds the reference from the segments "Posts" and postId and calls
 * i() on it; only the id is kept from the constructor.
 */
package app.list;

import android.content.DialogInterface;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final String postId;
    public DeleteConfirmListener(ProcessedPostAdapter adapter, String postId) {
        this.postId = postId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        c.e.b.s.p reference = c.e.b.s.i.b().c().f("Posts").f(postId);
        reference.i();
    }
}
