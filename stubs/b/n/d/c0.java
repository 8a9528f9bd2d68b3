// Stand-in for AndroidX FragmentManager: wraps the activity's android.app.FragmentManager.
package b.n.d;

import android.app.FragmentManager;

public class c0 {
    final FragmentManager manager;

    public c0(FragmentManager manager) {
        this.manager = manager;
    }
}
