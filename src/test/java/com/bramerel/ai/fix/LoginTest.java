/*
 * Drives the login screen through the shared login helper and checks where each attempt leads: a
 * registered account reaches the main screen, a wrong password or a blank field only raises a
 * toast, and the register link opens registration.
 */
package com.bramerel.ai.fix;

import static org.junit.Assert.assertEquals;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends AppTest {

    @Test
    public void knownAccountOpensMain() throws Exception {
        FirebaseAuth.getInstance().addAccount("ann@mail.test", "secret", "Ann");
        assertEquals(MainActivity.class, started(login("ann@mail.test", "secret")));
    }

    @Test
    public void wrongPasswordShowsTheError() {
        FirebaseAuth.getInstance().addAccount("ann@mail.test", "secret", "Ann");
        login("ann@mail.test", "wrong");
        assertEquals("The password is invalid or the user does not have a password.", toast());
    }

    @Test
    public void emptyFieldAsksForCredentials() {
        // No account is added here, so the blank password alone must stop the attempt before any
        // credential check.
        login("ann@mail.test", "");
        assertEquals("Empty Credentials!", toast());
    }

    @Test
    public void registerLinkOpensRegister() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.register_user).performClick();
        assertEquals(RegisterActivity.class, started(activity));
    }
}
