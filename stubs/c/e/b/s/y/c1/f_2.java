// Stand-in for a database write's completion: the task the write completes.
package c.e.b.s.y.c1;

public class f_2 {
    public final c.e.a.b.k.j<Void> a = new c.e.a.b.k.j<>();
}
