// Stand-in for the Firebase ValueEventListener.
package c.e.b.s;

public interface u {
    void b(b_2 snapshot);

    void a(c_2 error);
}
