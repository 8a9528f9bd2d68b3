/*
 * Shows any exception it receives as a short toast on PostActivity, prefixed with Error:. A null
 * message is printed as null.
 */
package app.account;

import android.widget.Toast;

import c.e.a.b.k.e_2;

import com.bramerel.ai.fix.PostActivity;

public class ToastFailureListener implements e_2 {

    public final PostActivity activity;

    public ToastFailureListener(PostActivity activity){
        this.activity = activity;
    }

    @Override
    public void b(Exception e) {
        Toast.makeText(activity, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
