/*
 * Makes a PreferenceActivity route its content view, menu inflater, options menu, configuration,
 * title and lifecycle calls through one delegate object. getDelegate creates that delegate lazily.
 * onCreate calls the delegate before super.onCreate. onStop and onDestroy call it after their
 * super methods, and onPostResume reads its x_2 field.
 */
package app.account;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ThemedPreferenceActivity extends PreferenceActivity {
    
    public b.b.k.l delegate;

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ((b.b.k.m) getDelegate()).C();
    }

    @Override
    public void onPostResume() {
        super.onPostResume(); 
        // The cast assumes the delegate is a b.b.k.m; x_2 is read only after I() runs and can be
        // null, hence the check.
        b.b.k.m appCompatDelegate = ((b.b.k.m)getDelegate());
        appCompatDelegate.I();
        b.b.k.a_2 supportActionBar = appCompatDelegate.x_2;
        if (supportActionBar != null) {
            supportActionBar.n(true);
        }
    }

    /**
     * Created on first call and reused afterwards; every forwarding method goes through here, so
     * none of them can run before the delegate exists.
     */
    public final b.b.k.l getDelegate() {
        if (this.delegate == null) {
            this.delegate = b.b.k.l.d(this, null);
        }

        return this.delegate;
    }

    
    

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // This method and the setContentView overloads skip the platform implementation entirely
        // and go only to the delegate.
        getDelegate().c(view, layoutParams);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().f();
    }


    @Override
    public void invalidateOptionsMenu() {
        getDelegate().h();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().i(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both delegate calls come before super.onCreate, so the delegate has seen
        // savedInstanceState before the platform's onCreate runs.
        getDelegate().g();
        getDelegate().j(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown runs after super.onDestroy, the reverse of the order used in onCreate.
        getDelegate().k();
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelegate().l();
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        getDelegate().r(title);
    }

    @Override
    public void setContentView(int layoutResID) {
        getDelegate().o(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().p(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().q(view, params);
    }

}
