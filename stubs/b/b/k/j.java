// Stand-in for AndroidX AppCompatActivity: the platform activity's action bar behind the support names.
package b.b.k;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;

public class j extends b.n.d.p {

    public a_2 P() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }

    public void S(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
