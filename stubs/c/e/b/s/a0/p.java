// Stand-in for Firebase's PathIndex: orders children by the value at a path under each, then by key.
package c.e.b.s.a0;

import c.e.b.s.y.k;

import java.util.Comparator;
import java.util.Map;

public class p implements Comparator<Map.Entry<String, o>> {
    public final k a;

    public p(k path) {
        a = path;
    }

    @Override
    public int compare(Map.Entry<String, o> x, Map.Entry<String, o> y) {
        int r = v(x.getValue().G(a), y.getValue().G(a));
        return r != 0 ? r : h.K.compare(x.getKey(), y.getKey());
    }

    // null < booleans < numbers < strings < maps.
    @SuppressWarnings("unchecked")
    public static int v(o x, o y) {
        int rx = rank(x), ry = rank(y);
        if (rx != ry || rx == 0 || rx == 4) return rx - ry;
        if (rx == 2) return Double.compare(((Number) x.getValue()).doubleValue(), ((Number) y.getValue()).doubleValue());
        return ((Comparable<Object>) x.getValue()).compareTo(y.getValue());
    }

    static int rank(o x) {
        if (x.isEmpty()) return 0;
        if (!x.R()) return 4;
        Object v = x.getValue();
        return v instanceof Boolean ? 1 : v instanceof Number ? 2 : 3;
    }
}
