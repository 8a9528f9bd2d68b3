// Stand-in for AndroidX FragmentTransaction: replace and commit.
package b.n.d;

public abstract class k0 {

    public abstract k0 g(int containerId, m fragment, String tag);

    public abstract int c();
}
