// Stand-in for the Tasks API's TaskCompletionSource: a completes through b (result) or c (failure).
package c.e.a.b.k;

public class j<T> {
    public final h0<T> a = new h0<>();

    public void b(T result) {
        a.x(result, null);
    }

    public void c(Exception e) {
        a.x(null, e);
    }
}
