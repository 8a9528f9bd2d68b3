// Stand-in for the Firebase database Path: the keys from the root.
package c.e.b.s.y;

import c.e.b.s.a0.c_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class k {
    public final List<String> a;

    public k(String path) {
        this(Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toList());
    }

    k(List<String> keys) {
        a = keys;
    }

    public k i(c_2 key) {
        List<String> keys = new ArrayList<>(a);
        keys.add(key.a);
        return new k(keys);
    }

    public k h(k path) {
        List<String> keys = new ArrayList<>(a);
        keys.addAll(path.a);
        return new k(keys);
    }

    public boolean isEmpty() {
        return a.isEmpty();
    }

    public int size() {
        return a.size();
    }

    // The last key, null at the root.
    public String b() {
        return a.isEmpty() ? null : a.get(a.size() - 1);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", a);
    }
}
