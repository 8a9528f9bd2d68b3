// Stand-in for AndroidX FragmentActivity: a platform activity whose fragment manager is the platform's.
package b.n.d;

import android.app.Activity;

public class p extends Activity {

    public c0 K() {
        return new c0(getFragmentManager());
    }
}
