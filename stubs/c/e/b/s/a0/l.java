// Stand-in for Firebase's LeafNode: a string, number or Boolean.
package c.e.b.s.a0;

public class l implements o {
    final Object a;

    public l(Object value) {
        a = value;
    }

    @Override
    public Object getValue() {
        return a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l x && a.equals(x.a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
