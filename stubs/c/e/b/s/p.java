// Stand-in for the Firebase database Query: a path in the in-memory tree with its ordering and bounds.
package c.e.b.s;

import c.e.b.s.a0.t;
import c.e.b.s.y.d1.j;
import c.e.b.s.y.d1.l;
import c.e.b.s.y.k;
import c.e.b.s.y.o;
import c.e.b.s.y.v0;

public class p {
    public final o a;
    public final k b_4;
    public final j c_4;
    public final boolean d;

    public p(o repo, k path, j params, boolean orderByCalled) {
        a = repo;
        b_4 = path;
        c_4 = params;
        d = orderByCalled;
    }

    public l c() {
        return new l(b_4, c_4);
    }

    // Ordered by key, the bounds must be keys (strings).
    public void d(j params) {
        if (params.g == null && (params.c_4 != null && !(params.c_4 instanceof t) || params.e != null && !(params.e instanceof t)))
            throw new IllegalArgumentException("Ordered by key, startAt() and endAt() take only strings");
    }

    // No limits are supported, so there is nothing to check.
    public void e(j params) {
    }

    public void a(v0 registration) {
        a.a(registration);
    }

    public c.e.a.b.k.i<Void> i() {
        return a.w(b_4, null);
    }
}
