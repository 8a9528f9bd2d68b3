/*
 * Shows the preferences from R.xml.preferences inside ThemedPreferenceActivity, sets its title to
 * "Settings", and lets the home item close the screen.
 */
package com.bramerel.ai.fix;

import android.os.Bundle;
import android.view.MenuItem;

import app.account.ThemedPreferenceActivity;

public class SettingsActivity extends ThemedPreferenceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);

        // The cast throws ClassCastException if getDelegate returns any type other than b.b.k.m.
        b.b.k.m delegate = (b.b.k.m) getDelegate();
        delegate.x_2.o("Settings");
        delegate.x_2.m(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true after finish keeps super from handling the home press a second time.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
