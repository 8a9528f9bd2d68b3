// Stand-in for the Tasks API's OnFailureListener.
package c.e.a.b.k;

public interface e_2 {
    void b(Exception e);
}
