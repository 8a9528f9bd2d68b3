// Stand-in for Firebase's ChildrenNode: children sorted by key (integer keys first); h.u is the empty node.
package c.e.b.s.a0;

import c.e.b.s.y.c1.n;
import c.e.b.s.y.c1.o.a_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Unlike Firebase's ChildrenNode, it keeps no priority and no special keys such as .priority.
 */
public class h implements o {
    public static final Comparator<String> K = (x, y) -> {
        Integer p = num(x), q = num(y);
        return p != null && q != null ? Integer.compare(p, q) : p != null ? -1 : q != null ? 1 : x.compareTo(y);
    };
    public static final h u = new h(new TreeMap<>(K));
    final TreeMap<String, o> a;

    public h(TreeMap<String, o> children) {
        a = children;
    }

    static Integer num(String key) {
        try {
            Integer v = Integer.valueOf(key);
            return v.toString().equals(key) ? v : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // A bean or plain value as a node.
    public static o v(Object value) {
        return w(a_2.f(value));
    }

    static o w(Object value) {
        if (value == null) return u;
        if (value instanceof String s) return new t(s, u);
        if (value instanceof Long x) return new m(x, u);
        if (!(value instanceof Map || value instanceof List)) return new l(value);
        TreeMap<String, o> children = new TreeMap<>(K);
        Map<?, ?> map = value instanceof List<?> list ? listMap(list) : (Map<?, ?>) value;
        map.forEach((key, x) -> {
            n.b(key);
            o child = w(x);
            if (!child.isEmpty()) children.put((String) key, child);
        });
        return new h(children);
    }

    static Map<String, Object> listMap(List<?> list) {
        Map<String, Object> map = new HashMap<>();
        for (int x = 0; x < list.size(); x++) map.put(String.valueOf(x), list.get(x));
        return map;
    }

    // The node with value set at path (from index i); an empty value removes.
    public static o s(o node, List<String> path, int i, o value) {
        if (i == path.size()) return value;
        TreeMap<String, o> children = new TreeMap<>(K);
        children.putAll(node.a());
        o child = s(children.getOrDefault(path.get(i), u), path, i + 1, value);
        if (child.isEmpty()) children.remove(path.get(i));
        else children.put(path.get(i), child);
        return new h(children);
    }

    // A map, or a list when the keys are exactly 0..n-1.
    @Override
    public Object getValue() {
        if (a.isEmpty()) return null;
        Map<String, Object> map = new HashMap<>();
        List<Object> list = new ArrayList<>();
        a.forEach((key, x) -> {
            map.put(key, x.getValue());
            if (key.equals(String.valueOf(list.size()))) list.add(x.getValue());
        });
        // Only keys exactly 0..n-1 give a list here; Firebase also gives a list, padded with
        // nulls, when keys are integers and the largest is below twice the count, e.g. keys 0, 1,
        // 3.
        return list.size() == map.size() ? list : map;
    }

    @Override
    public boolean R() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return a.isEmpty();
    }

    @Override
    public Map<String, o> a() {
        return a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h x && a.equals(x.a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
