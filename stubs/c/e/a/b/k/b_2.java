// Stand-in for the Tasks API's Continuation: maps a finished task to a value (here, another task).
package c.e.a.b.k;

public interface b_2<T, R> {
    R a(i<T> task) throws Exception;
}
