// Stand-in for Play billing's acknowledge timeout.
package c.a.a.a;

public class m0 implements Runnable {
    final b_2 listener;

    public m0(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(x.m);
    }
}
