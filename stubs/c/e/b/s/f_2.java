// Stand-in for Firebase's updateChildren runnable: sets only the given children, then completes.
package c.e.b.s;

import c.e.b.s.a0.o;
import c.e.b.s.y.e_2;
import c.e.b.s.y.k;

import java.util.Map;

public class f_2 implements Runnable {
    final g_2 a;
    final e_2 b;
    final c.e.b.s.y.c1.f_2 d;

    public f_2(g_2 ref, e_2 write, c.e.b.s.y.c1.f_2 completion, Map values) {
        a = ref;
        b = write;
        d = completion;
    }

    @Override
    public void run() {
        for (Map.Entry<k, o> x : b.a.entrySet()) a.a.s(a.b_4.h(x.getKey()), x.getValue());
        a.a.n();
        d.a.b(null);
    }
}
