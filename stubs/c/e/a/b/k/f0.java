// Stand-in for the Tasks API's listener queue: entries wait until the task completes.
package c.e.a.b.k;

import java.util.ArrayList;
import java.util.List;

public class f0<T> {
    public final List<v<T>> entries = new ArrayList<>();

    public synchronized void b(v<T> entry) {
        entries.add(entry);
    }

    public void a(i<T> task) {
        List<v<T>> ready;
        synchronized (this) {
            ready = new ArrayList<>(entries);
            entries.clear();
        }
        for (v<T> entry : ready) entry.a(task);
    }
}
