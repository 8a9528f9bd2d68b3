// Stand-in for Firebase Storage's task scheduler: c_4 runs work on the main thread.
package c.e.b.b0;

import java.util.concurrent.Executor;

public class c0 {
    public static final Executor c_4 = c.e.a.b.k.k.a;
}
