// Stand-in for Play billing's consume call: asks the store, answers the listener on the main thread.
package c.a.a.a;

import java.util.concurrent.Callable;

public class h0 implements Callable<Void> {
    final d_2 client;
    final h params;
    final i listener;

    public h0(d_2 client, h params, i listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        int code = client.t.d(params.a);
        d_2.o(() -> listener.a(x.a(code, ""), params.a));
        return null;
    }
}
