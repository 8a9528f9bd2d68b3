// Stand-in for AndroidX AppCompatDelegateImpl: works on the activity's Window directly (the activity routes its own calls here).
package b.b.k;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class m extends l {
    private final Activity activity;
    public a_2 x_2;

    m(Activity activity) {
        this.activity = activity;
    }

    private void findBar() {
        if (x_2 == null && activity.getActionBar() != null) {
            x_2 = new a_2(activity.getActionBar());
        }
    }

    public void C() {
        findBar();
    }

    public void I() {
        findBar();
    }

    @Override
    public void c(View view, ViewGroup.LayoutParams params) {
        activity.getWindow().addContentView(view, params);
        findBar();
    }

    @Override
    public MenuInflater f() {
        // A new inflater comes back on every call in this stub, whereas the AndroidX delegate
        // creates one and caches it.
        return new MenuInflater(activity);
    }

    @Override
    public void g() {
    }

    @Override
    public void h() {
        activity.getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
    }

    @Override
    public void i(Configuration config) {
    }

    @Override
    public void j(Bundle state) {
    }

    @Override
    public void k() {
    }

    @Override
    public void l() {
    }

    @Override
    public void o(int layoutId) {
        activity.getWindow().setContentView(layoutId);
        findBar();
    }

    @Override
    public void p(View view) {
        activity.getWindow().setContentView(view);
        findBar();
    }

    @Override
    public void q(View view, ViewGroup.LayoutParams params) {
        activity.getWindow().setContentView(view, params);
        findBar();
    }

    @Override
    public void r(CharSequence title) {
        activity.getWindow().setTitle(title);
    }
}
