// Stand-in for the Firebase database Repo: holds the in-memory tree and its listener registrations.
package c.e.b.s.y;

import c.e.b.s.a0.h;
import c.e.b.s.u;

import java.util.ArrayList;
import java.util.List;

public class o {
    public interface b {
        long a();
    }

    public final b b_4 = System::currentTimeMillis;
    c.e.b.s.a0.o d = h.u;
    final List<v0> e = new ArrayList<>();

    public void r(Runnable run) {
        run.run();
    }

    public c.e.b.s.a0.o q(k path) {
        return d.G(path);
    }

    public void a(v0 registration) {
        e.add(registration);
        registration.a();
    }

    public void x(u listener) {
        e.removeIf(r -> r.b == listener);
    }

    // Sets without notifying.
    public void s(k path, c.e.b.s.a0.o node) {
        d = h.s(d, path.a, 0, node);
    }

    // Tells every registration whose view has changed.
    public void n() {
        for (v0 r : new ArrayList<>(e)) if (e.contains(r)) r.a();
    }

    public c.e.a.b.k.i<Void> w(k path, Object value) {
        s(path, h.v(value));
        n();
        c.e.a.b.k.j<Void> done = new c.e.a.b.k.j<>();
        done.b(null);
        return done.a;
    }
}
