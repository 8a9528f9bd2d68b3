/*
 * Runs when a login task completes. When task.q() is true, it shows a toast, opens MainActivity
 * and finishes LoginActivity. In any other case it does nothing, so the user stays on the login
 * screen.
 */
package app.account;

import android.content.Intent;
import android.widget.Toast;

import c.e.a.b.k.d_2;
import c.e.b.p.e_2;

import com.bramerel.ai.fix.LoginActivity;
import com.bramerel.ai.fix.MainActivity;

public class LoginSuccessListener implements d_2<e_2> {
    public final LoginActivity activity;

    public LoginSuccessListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.e.a.b.k.i<e_2> task) {
        if (task.q()) {
            Toast.makeText(activity, "Update the profile for better expereince", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            // Finishing removes LoginActivity itself, so Back from MainActivity does not return to
            // it.
            activity.finish();
        }
    }
}
