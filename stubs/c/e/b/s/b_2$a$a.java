// Stand-in for the DataSnapshot's children Iterator.
package c.e.b.s;

import java.util.Iterator;

public class b_2$a$a implements Iterator<b_2> {
    final Iterator<b_2> a;

    public b_2$a$a(b_2$a children) {
        a = children.a.iterator();
    }

    @Override
    public boolean hasNext() {
        return a.hasNext();
    }

    @Override
    public b_2 next() {
        return a.next();
    }
}
