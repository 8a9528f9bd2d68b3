// Stand-in for the Tasks API's OnSuccessListener.
package c.e.a.b.k;

public interface f_2<T> {
    void c(T result);
}
