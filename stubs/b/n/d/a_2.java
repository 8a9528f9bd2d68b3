// Stand-in for AndroidX BackStackRecord: a platform FragmentTransaction on the manager's activity.
package b.n.d;

import android.app.FragmentTransaction;

public class a_2 extends k0 {
    private final FragmentTransaction transaction;

    public a_2(c0 manager) {
        transaction = manager.manager.beginTransaction();
    }

    @Override
    public k0 g(int containerId, m fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
        return this;
    }

    @Override
    public int c() {
        return transaction.commit();
    }
}
