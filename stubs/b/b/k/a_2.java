// Stand-in for AndroidX ActionBar: hands each call to the platform's android.app.ActionBar.
package b.b.k;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void o(CharSequence title) {
        bar.setTitle(title);
    }

    public void m(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void n(boolean enabled) {
        bar.setShowHideAnimationEnabled(enabled);
    }
}
