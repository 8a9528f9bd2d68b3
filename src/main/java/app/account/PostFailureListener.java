/*
 * Shows the message of the exception passed to b as a short toast on the PostActivity; no other
 * state changes.
 */
package app.account;

import android.widget.Toast;

import c.e.a.b.k.e_2;

import com.bramerel.ai.fix.PostActivity;

public class PostFailureListener implements e_2 {
    public final PostActivity activity;

    public PostFailureListener(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Exception e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
