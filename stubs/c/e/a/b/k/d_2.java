// Stand-in for the Tasks API's OnCompleteListener.
package c.e.a.b.k;

public interface d_2<T> {
    void a(i<T> task);
}
