/*
 * Hosts the bottom-navigation screens. On creation it saves an install timestamp once and bumps a
 * launch counter in the "android_rate_pref_file" preferences, using the context held by the lazily
 * created `appRater` singleton. It then wires the navigation bar so each selection places a new
 * fragment in `R.id.fragment_container`. The first tab depends on a "publisherId" extra, which is
 * saved as "profileId" in the "PROFILE" preferences before the profile tab is chosen. The options
 * menu leads to logout through `RegisterActivity` or to `SettingsActivity`.
 */
package com.bramerel.ai.fix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import b.b.k.j;
import b.n.d.m;

import app.callback.SelectionListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Date;

public class MainActivity extends j implements SelectionListener  {

    public m selectedFragment;

    public BottomNavigationView bottomNavigation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        g.c.b.b_2.d(this, "context");
        // Check, lock, check again: the second null test inside the class lock stops two threads
        // that both passed the first test from each creating an instance.
        if (e.a.a.a_2.b == null) {
            synchronized (e.a.a.a_2.class) {
                if (e.a.a.a_2.b == null) {
                    e.a.a.a_2.b = new e.a.a.a_2(this, null);
                }
            }
        }

        e.a.a.a_2 appRater = e.a.a.a_2.b;
        g.c.b.b_2.b(appRater);

        // The install date is written only while it is absent; 0 is the `getLong` default, so the
        // first launch stores the current epoch millis and later launches leave it untouched.
        if ((appRater.a.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getLong("android_rate_install_date", 0) == 0)) {
            Context context = appRater.a;
            String KEY_INSTALL_DATE = "android_rate_install_date";
            String PREF_FILE = "android_rate_pref_file";

            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILE, MODE_PRIVATE).edit();

            editor.putLong(KEY_INSTALL_DATE, new Date().getTime());
            editor.apply();
        }

        Context context = appRater.a;
        String KEY_LAUNCH_TIMES = "android_rate_launch_times";
        String PREF_FILE = "android_rate_pref_file";

        // The counter defaults to 0, so the first launch stores 1, the second 2, and so on;
        // `apply` updates memory at once and writes to disk in the background.
        int launch_times = context.getSharedPreferences(PREF_FILE, MODE_PRIVATE).getInt(KEY_LAUNCH_TIMES, 0);
        launch_times++;
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILE, MODE_PRIVATE).edit();
        editor.putInt(KEY_LAUNCH_TIMES, launch_times);
        editor.apply();



        bottomNavigation = findViewById(R.id.bottom_navigation);
        // Each of the five menu ids creates a fresh fragment, so re-selecting a tab builds a new
        // instance. An id matching none of them leaves `selectedFragment` at its previous value.
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.b_2() {
            @Override
            public boolean a(MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.nav_home) selectedFragment = new app.feed.HomeFragment();
                else if (id == R.id.nav_search) selectedFragment = new app.feed.SearchFragment();
                else if (id == R.id.nav_add) selectedFragment = new app.feed.PostFragment();
                else if (id == R.id.nav_notifications) selectedFragment = new app.feed.NotificationFragment();
                else if (id == R.id.nav_profile) selectedFragment = new app.feed.ProfileFragment();
                // A new transaction is built on every selection from the fragment manager returned
                // by `K()`; returning true accepts the selection.
                b.n.d.k0 transaction = new b.n.d.a_2(K());
                transaction.g(R.id.fragment_container, selectedFragment, null);
                transaction.c();
                return true;
            }
        });

        // `setSelectedItemId` fires the listener registered above, so that listener must already
        // be in place. The profile id is stored before the profile tab is selected, which is the
        // step that creates `ProfileFragment`.
        String publisherId = getIntent().getStringExtra("publisherId");
        if (publisherId != null) {
            getSharedPreferences("PROFILE", MODE_PRIVATE).edit().putString("profileId", publisherId).apply();
            bottomNavigation.setSelectedItemId(R.id.nav_profile);
        } else bottomNavigation.setSelectedItemId(R.id.nav_home);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // `RegisterActivity.onStart` signs out whenever the intent has any extras, so only the
        // presence of "extra" matters, not its value. `finish` removes this screen so back does
        // not return to it.
        if (id == R.id.action_logout){
            Intent i = new Intent(this, RegisterActivity.class);
            i.putExtra("extra", "logout");
            startActivity(i);
            finish();
            return true;
        }
        else if (id == R.id.action_settings){
            // Settings opens on top without finishing this activity, so back returns here.
            Intent i = new Intent(this, SettingsActivity.class);
            startActivity(i);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onSelected(String tag) {
        bottomNavigation.setSelectedItemId(R.id.nav_add);
    }

}
