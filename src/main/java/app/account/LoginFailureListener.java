/*
 * Shows the message of the exception passed to b as a short toast on the LoginActivity, and does
 * nothing else with it.
 */
package app.account;

import android.widget.Toast;

import c.e.a.b.k.e_2;

import com.bramerel.ai.fix.LoginActivity;

public class LoginFailureListener implements e_2 {
    public final LoginActivity activity;

    public LoginFailureListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Exception e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
