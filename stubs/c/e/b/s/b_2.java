// Stand-in for the Firebase DataSnapshot: an indexed node with its reference.
package c.e.b.s;

import c.e.b.s.a0.j;
import c.e.b.s.a0.o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class b_2 {
    public final j a;
    public final g_2 b;

    public b_2(g_2 ref, j node) {
        a = node;
        b = ref;
    }

    // The children in the query's order.
    public b_2$a a() {
        List<b_2> list = new ArrayList<>();
        for (Map.Entry<String, o> x : a.b()) list.add(new b_2(b.f(x.getKey()), j.h(x.getValue())));
        return new b_2$a(list);
    }

    public String b() {
        return b.g();
    }
}
