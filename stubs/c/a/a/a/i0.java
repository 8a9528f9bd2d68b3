// Stand-in for Play billing's acknowledge call: asks the store, answers the listener on the main thread.
package c.a.a.a;

import java.util.concurrent.Callable;

public class i0 implements Callable<Void> {
    final d_2 client;
    final a_2 params;
    final b_2 listener;

    public i0(d_2 client, a_2 params, b_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        int code = client.t.e(params.a);
        d_2.o(() -> listener.a(x.a(code, "")));
        return null;
    }
}
