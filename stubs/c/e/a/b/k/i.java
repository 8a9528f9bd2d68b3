// Stand-in for the Play services Tasks API: a task that completes once with a result or an exception.
package c.e.a.b.k;

import java.util.concurrent.Executor;

public abstract class i<T> {
    public abstract boolean q();

    public abstract Exception l();

    public abstract T m();

    public abstract <X extends Throwable> T n(Class<X> type) throws X;

    public abstract i<T> c(d_2<T> listener);

    public abstract i<T> d(e_2 listener);

    public abstract i<T> f(f_2<? super T> listener);

    public abstract i s(Executor executor, b_2 continuation);
}
