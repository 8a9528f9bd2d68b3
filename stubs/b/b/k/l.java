// Stand-in for AndroidX AppCompatDelegate: the calls an activity routes to its delegate.
package b.b.k;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class l {

    public static l d(Activity activity, Object callback) {
        // The callback is ignored in this stub, unlike AndroidX, which keeps it for the delegate.
        return new m(activity);
    }

    public abstract void c(View view, ViewGroup.LayoutParams params);

    public abstract MenuInflater f();

    public abstract void g();

    public abstract void h();

    public abstract void i(Configuration config);

    public abstract void j(Bundle state);

    public abstract void k();

    public abstract void l();

    public abstract void o(int layoutId);

    public abstract void p(View view);

    public abstract void q(View view, ViewGroup.LayoutParams params);

    public abstract void r(CharSequence title);
}
