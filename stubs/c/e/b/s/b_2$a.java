// Stand-in for the DataSnapshot's children Iterable.
package c.e.b.s;

import java.util.Iterator;
import java.util.List;

public class b_2$a implements Iterable<b_2> {
    final List<b_2> a;

    b_2$a(List<b_2> children) {
        a = children;
    }

    @Override
    public Iterator<b_2> iterator() {
        return new b_2$a$a(this);
    }
}
