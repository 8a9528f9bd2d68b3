// Stand-in for Firebase's one-time read (Query.get): completes the source with the current snapshot.
package c.e.b.s.y;

import c.e.b.s.b_2;
import c.e.b.s.p;

public class y implements Runnable {
    final o a;
    final p b;
    final c.e.a.b.k.j<b_2> d;

    public y(o repo, p query, c.e.a.b.k.j<b_2> source) {
        a = repo;
        b = query;
        d = source;
    }

    @Override
    public void run() {
        d.b(b.c().a(a));
    }
}
