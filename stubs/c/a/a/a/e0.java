// Stand-in for Play billing's product-details timeout.
package c.a.a.a;

public class e0 implements Runnable {
    final m listener;

    public e0(m listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(x.m, null);
    }
}
