/*
 * Exercises the main screen's options menu and the settings screen: the settings and logout items,
 * the launch counter kept in shared preferences, and the settings action bar. Tests that need the
 * main screen sign a user in first; the settings test builds its activity directly.
 */
package com.bramerel.ai.fix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainMenuTest extends AppTest {

    @Test
    public void settingsOpensSettings() throws Exception {
        signIn("ann@mail.test", "ann", 0);
        MainActivity activity = main();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class, started(activity));
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        signIn("ann@mail.test", "ann", 0);
        MainActivity activity = main();
        shadowOf(activity).clickMenuItem(R.id.action_logout);
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // The register screen is built from the logout intent before the auth check below, so
        // whatever it does on creation has run by then.
        Robolectric.buildActivity(RegisterActivity.class, next).setup();
        assertNull(FirebaseAuth.getInstance().f);
    }

    @Test
    public void eachStartCountsALaunch() {
        signIn("ann@mail.test", "ann", 0);
        // Read before the first start; the stored count must rise by one per main() call, 1 after
        // the first and 2 after the second.
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        main();
        assertEquals(1, prefs.getInt("android_rate_launch_times", 0));
        main();
        assertEquals(2, prefs.getInt("android_rate_launch_times", 0));
    }

    @Test
    public void settingsShowsItsScreenAndUpFinishes() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        ActionBar bar = activity.getActionBar();
        assertEquals("Settings", bar.getTitle());
        // Bitwise test: the up affordance is on only if its flag bit is set among the display
        // options.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        find(root(activity), "About");
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
