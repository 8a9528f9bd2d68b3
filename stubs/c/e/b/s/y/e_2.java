// Stand-in for Firebase's CompoundWrite: the children an update sets, by relative path.
package c.e.b.s.y;

import c.e.b.s.a0.o;

import java.util.Map;

public class e_2 {
    public final Map<k, o> a;

    e_2(Map<k, o> writes) {
        a = writes;
    }

    public static e_2 n(Map<k, o> writes) {
        return new e_2(writes);
    }
}
