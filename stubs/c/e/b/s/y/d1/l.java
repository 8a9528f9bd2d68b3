// Stand-in for Firebase's QuerySpec: a path with its query params.
package c.e.b.s.y.d1;

import c.e.b.s.b_2;
import c.e.b.s.g_2;
import c.e.b.s.y.k;
import c.e.b.s.y.o;

public class l {
    public final k a;
    public final j b;

    public l(k path, j params) {
        a = path;
        b = params;
    }

    // The current snapshot of this query in the repo.
    public b_2 a(o repo) {
        return new b_2(new g_2(repo, a), b.b(repo.q(a)));
    }
}
