// Stand-in for the Firebase database Node: an immutable value in the tree.
package c.e.b.s.a0;

import c.e.b.s.y.k;

import java.util.Collections;
import java.util.Map;

public interface o {
    // Plain maps, lists, strings, longs, doubles or booleans; null when empty.
    Object getValue();

    default boolean R() {
        return true;
    }

    default boolean isEmpty() {
        return false;
    }

    default int U() {
        return a().size();
    }

    // The children by key, in key order.
    default Map<String, o> a() {
        return Collections.emptyMap();
    }

    default o G(k path) {
        o node = this;
        for (String key : path.a) node = node.a().getOrDefault(key, h.u);
        return node;
    }
}
