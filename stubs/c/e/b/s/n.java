// Stand-in for Firebase's single-value listener wrapper: passes on the first event, then unregisters.
package c.e.b.s;

public class n implements u {
    final p a;
    final u b;
    boolean d;

    public n(p query, u listener) {
        a = query;
        b = listener;
    }

    boolean once() {
        if (d) return false;
        d = true;
        a.a.x(this);
        return true;
    }

    @Override
    public void b(b_2 snapshot) {
        if (once()) b.b(snapshot);
    }

    @Override
    public void a(c_2 error) {
        if (once()) b.a(error);
    }
}
