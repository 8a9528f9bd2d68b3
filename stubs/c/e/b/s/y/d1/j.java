// Stand-in for Firebase's QueryParams: the ordering index and the inclusive start/end bounds.
package c.e.b.s.y.d1;

import c.e.b.s.a0.c_2;
import c.e.b.s.a0.h;
import c.e.b.s.a0.o;
import c.e.b.s.a0.p;
import c.e.b.s.a0.t;

import java.util.Map;
import java.util.TreeMap;

/**
 * Unlike Firebase's QueryParams, this stub holds no limit: only an index and inclusive start and
 * end bounds, with optional key tie-breaks.
 */
public class j {
    public static final j i = new j();
    public p g;
    public o c_4;
    public c_2 d;
    public o e;
    public c_2 f;

    public j a() {
        j x = new j();
        x.g = g;
        x.c_4 = c_4;
        x.d = d;
        x.e = e;
        x.f = f;
        return x;
    }

    public boolean i() {
        return c_4 != null;
    }

    public boolean g() {
        return e != null;
    }

    public boolean j() {
        return true;
    }

    // The node's children within the bounds, indexed by this ordering (g null: by key).
    public c.e.b.s.a0.j b(o node) {
        if (c_4 == null && e == null) return new c.e.b.s.a0.j(node, g);
        TreeMap<String, o> kept = new TreeMap<>(h.K);
        for (Map.Entry<String, o> x : node.a().entrySet()) {
            String key = x.getKey();
            o value = g == null ? new t(key, h.u) : x.getValue().G(g.a);
            int from = c_4 == null ? 1 : p.v(value, c_4), to = e == null ? -1 : p.v(value, e);
            if ((from > 0 || from == 0 && (d == null || h.K.compare(key, d.a) >= 0))
                    && (to < 0 || to == 0 && (f == null || h.K.compare(key, f.a) <= 0))) kept.put(key, x.getValue());
        }
        return new c.e.b.s.a0.j(new h(kept), g);
    }
}
