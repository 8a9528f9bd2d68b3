/*
 * Click handler for a post's delete button that asks before anything is removed: it shows a dialog
 * whose "Yes" button hands the post id to DeleteConfirmListener and whose "Not for now" button
 * does nothing.
 */
package app.list;

import android.app.AlertDialog;
import android.view.View;

import com.bramerel.ai.fix.Model.Post;

public class DeleteClickListener implements View.OnClickListener {
    public final ProcessedPostAdapter adapter;
    public final Post post;
    public DeleteClickListener(ProcessedPostAdapter adapter, Post post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        String postId = post.getPostid();
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so the
        // user has to pick one of the two buttons.
        new AlertDialog.Builder(adapter.context).setCancelable(false)
                .setMessage("Are you sure you want to delete the photo from our servers?")
                .setNegativeButton("Not for now", new CancelDialogListener(adapter))
                .setPositiveButton("Yes", new DeleteConfirmListener(adapter, postId)).show();
    }
}
