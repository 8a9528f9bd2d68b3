// Stand-in for the Firebase DatabaseReference: a writable location in the in-memory tree.
package c.e.b.s;

import c.e.b.s.y.c1.n;
import c.e.b.s.y.d1.j;
import c.e.b.s.y.k;
import c.e.b.s.y.o;

public class g_2 extends p {
    public g_2(o repo, k path) {
        super(repo, path, j.i, false);
    }

    public g_2 f(String path) {
        n.c(path);
        return new g_2(a, b_4.h(new k(path)));
    }

    public String g() {
        return b_4.b();
    }

    // Sets a bean, map, list, string, number or Boolean; null removes.
    public c.e.a.b.k.i<Void> j(Object value) {
        return a.w(b_4, value);
    }
}
