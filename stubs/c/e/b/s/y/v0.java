// Stand-in for Firebase's value event registration: fires at once, then whenever its query's view changes.
package c.e.b.s.y;

import c.e.b.s.b_2;
import c.e.b.s.u;
import c.e.b.s.y.d1.l;

public class v0 {
    final o a;
    final u b;
    final l d;
    c.e.b.s.a0.o e;

    public v0(o repo, u listener, l spec) {
        a = repo;
        b = listener;
        d = spec;
    }

    void a() {
        b_2 snapshot = d.a(a);
        if (snapshot.a.q_2.equals(e)) return;
        e = snapshot.a.q_2;
        b.b(snapshot);
    }
}
