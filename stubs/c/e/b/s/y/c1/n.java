// Stand-in for Firebase's database Validation: path and key checks, and parsing an update.
package c.e.b.s.y.c1;

import c.e.b.s.a0.h;
import c.e.b.s.a0.o;
import c.e.b.s.d;
import c.e.b.s.y.k;

import java.util.LinkedHashMap;
import java.util.Map;

public class n {
    public static void d(String path) {
        c(path);
    }

    public static void c(String path) {
        if (path.matches(".*[.#$\\[\\]].*"))
            throw new d("Invalid Firebase Database path: " + path + ". Paths must not contain '.', '#', '$', '[', or ']'");
    }

    public static void b(Object key) {
        if (key instanceof String s && s.matches(".*[/.#$\\[\\]].*"))
            throw new d("Invalid key: " + s + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
    }

    // The update's values as nodes, by their paths relative to the updated location.
    public static Map<k, o> a(k path, Map<String, Object> values) {
        Map<k, o> writes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> x : values.entrySet()) {
            c(x.getKey());
            writes.put(new k(x.getKey()), h.v(x.getValue()));
        }
        return writes;
    }
}
