// Stand-in for the Tasks API's completion listener entry: runs its listener on its executor once.
package c.e.a.b.k;

import java.util.concurrent.Executor;

public class v<T> {
    public final Executor executor;
    public d_2<T> listener;

    public v(Executor executor, d_2<T> listener) {
        this.executor = executor == null ? k.a : executor;
        this.listener = listener;
    }

    public void a(i<T> task) {
        executor.execute(() -> {
            d_2<T> l = listener;
            if (l != null) l.a(task);
        });
    }

    public void b() {
        listener = null;
    }
}
