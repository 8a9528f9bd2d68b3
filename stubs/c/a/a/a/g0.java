// Stand-in for Play billing's consume timeout.
package c.a.a.a;

public class g0 implements Runnable {
    final i listener;
    final h params;

    public g0(i listener, h params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.a(x.m, params.a);
    }
}
