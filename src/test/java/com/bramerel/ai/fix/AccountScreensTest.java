/*
 * Drives the start, registration, options and settings screens under Robolectric. Each test checks
 * which activity a screen starts next, whether a user is left signed in, and what lands in the
 * Users entries. AppTest supplies the signed-in user and reads stored values; googleSignIn walks
 * RegisterActivity through the sign-in screen and back. Each started() call takes the next queued
 * intent, so the checks must follow the order of the clicks.
 */
package com.bramerel.ai.fix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.account.OptionsActivity;
import app.account.StartActivity;
import app.feed.ProfileFragment;

import c.e.b.p.m0.b1;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountScreensTest extends AppTest {

    @Test
    public void startShowsButtonsAfterTheSlide() throws Exception {
        // setup runs the full create-start-resume sequence before the clock is advanced.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Advances the main looper by three seconds, so every delayed step up to that time runs
        // before the visibility and alpha checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.INVISIBLE, activity.logo.getVisibility());
        assertEquals(1f, activity.container.getAlpha(), 0f);
        activity.registerButton.performClick();
        // started() takes the register intent off the queue, so the login check that follows sees
        // only the second click.
        assertEquals(RegisterActivity.class, started(activity));
        activity.loginButton.performClick();
        assertEquals(LoginActivity.class, started(activity));
    }

    @Test
    public void signedInUserGoesStraightToTheirProfile() {
        // The account exists and is signed in before StartActivity is created, so onCreate finds
        // it at once.
        signIn("ann@mail.test", "ann", 0);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Builds MainActivity from the intent StartActivity queued; its first tab must be a
        // ProfileFragment, or the cast fails.
        MainActivity main = next(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals("ann", ((ProfileFragment) main.selectedFragment).usernameView.getText().toString());
    }

    /** Opens RegisterActivity, taps sign-in and hands it what the sign-in screen returns (or a cancel). */
    private RegisterActivity googleSignIn(String email) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.signInButton.performClick();
        // Kept so that receiveResult can answer this exact request.
        Intent request = shadowOf(activity).getNextStartedActivity();
        Intent result = null;
        if (email != null) {
            // The sign-in screen is built from the same request intent and filled in through its
            // own fields; its result intent becomes the reply.
            SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, request).setup().get();
            hub.email.setText(email);
            hub.name.setText("Bob Name");
            hub.button.performClick();
            result = shadowOf(hub).getResultIntent();
        }
        // A null email sends RESULT_CANCELED with null data, which failedSignInKeepsTheButton
        // relies on.
        shadowOf(activity).receiveResult(request, email == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        idle();
        return activity;
    }

    @Test
    public void googleAccountSignsInAndIsStoredOnce() throws Exception {
        assertEquals(MainActivity.class, started(googleSignIn("bob@mail.test")));
        // Reads the uid the first sign-in produced; the second sign-in must reuse this same entry.
        String uid = ((b1) FirebaseAuth.getInstance().f).r.q;
        assertEquals("Bob Name", value("Users/" + uid + "/name"));
        db("Users/" + uid + "/bio").j("edited");
        FirebaseAuth.getInstance().h();
        assertEquals(MainActivity.class, started(googleSignIn("bob@mail.test")));
        assertEquals("edited", value("Users/" + uid + "/bio"));
        assertEquals("bob@mail.test", value("Users/" + uid + "/email"));
    }

    @Test
    public void failedSignInKeepsTheButton() {
        RegisterActivity activity = googleSignIn(null);
        assertNull(FirebaseAuth.getInstance().f);
        assertEquals(View.VISIBLE, activity.signInButton.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void logoutExtraSignsOut() {
        signIn("ann@mail.test", "ann", 0);
        Intent intent = new Intent().putExtra("extra", "logout");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        assertNull(FirebaseAuth.getInstance().f);
        assertEquals(View.VISIBLE, activity.signInButton.getVisibility());
    }

    @Test
    public void optionsSettingsOpensAndBackFinishes() throws Exception {
        OptionsActivity activity = Robolectric.buildActivity(OptionsActivity.class).setup().get();
        activity.findViewById(R.id.settings).performClick();
        assertEquals(SettingsActivity.class, started(activity));
        android.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Clicks every toolbar child that has a content description, which is how the up button is
        // found without an id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i).getContentDescription() != null) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsLogoutSignsOutToStart() throws Exception {
        signIn("ann@mail.test", "ann", 0);
        OptionsActivity activity = Robolectric.buildActivity(OptionsActivity.class).setup().get();
        activity.logoutButton.performClick();
        assertNull(FirebaseAuth.getInstance().f);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // Exact equality, so the intent must carry these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(activity.isFinishing());
    }
}
