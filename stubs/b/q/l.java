// Stand-in for AndroidX LifecycleObserver: a marker interface.
package b.q;

public interface l {
}
