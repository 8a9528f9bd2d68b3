// Stand-in for the Tasks API's task implementation.
package c.e.a.b.k;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Unlike the Tasks API's task, this one has no cancelled state, so q() is true whenever it
 * completed without an exception.
 */
public class h0<T> extends i<T> {
    public final f0<T> b_4 = new f0<>();
    private boolean done;
    private T result;
    private Exception exception;

    /** Drops listener entries when their activity stops. */
    public static class a_2 implements Application.ActivityLifecycleCallbacks {
        public final Activity activity;
        public final List<v<?>> entries = new ArrayList<>();

        public a_2(Activity activity) {
            this.activity = activity;
        }

        public static a_2 l(Activity activity) {
            a_2 scope = new a_2(activity);
            activity.getApplication().registerActivityLifecycleCallbacks(scope);
            return scope;
        }

        public void m(v<?> entry) {
            entries.add(entry);
        }

        @Override
        public void onActivityStopped(Activity stopped) {
            if (stopped != activity) return;
            for (v<?> entry : entries) entry.b();
            entries.clear();
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }

        @Override public void onActivityCreated(Activity a, Bundle b) {}
        @Override public void onActivityStarted(Activity a) {}
        @Override public void onActivityResumed(Activity a) {}
        @Override public void onActivityPaused(Activity a) {}
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        @Override public void onActivityDestroyed(Activity a) {}
    }

    protected void x(T value, Exception e) {
        synchronized (this) {
            if (done) throw new IllegalStateException("Task is already complete");
            done = true;
            result = value;
            exception = e;
        }
        w();
    }

    /** Runs the waiting listeners if the task is complete. */
    public void w() {
        if (done) b_4.a(this);
    }

    @Override
    public boolean q() {
        return done && exception == null;
    }

    @Override
    public Exception l() {
        return exception;
    }

    @Override
    public T m() {
        if (!done) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    @Override
    public <X extends Throwable> T n(Class<X> type) throws X {
        if (type.isInstance(exception)) throw type.cast(exception);
        return m();
    }

    public i<T> add(d_2<T> listener) {
        b_4.b(new v<>(k.a, listener));
        w();
        return this;
    }

    @Override
    public i<T> c(d_2<T> listener) {
        return add(listener);
    }

    @Override
    public i<T> d(e_2 listener) {
        return add(task -> {
            if (!task.q()) listener.b(task.l());
        });
    }

    @Override
    public i<T> f(f_2<? super T> listener) {
        return add(task -> {
            if (task.q()) listener.c(task.m());
        });
    }

    @Override
    public i s(Executor executor, b_2 continuation) {
        j<Object> next = new j<>();
        b_4.b(new v<>(executor, task -> {
            try {
                i<Object> after = (i<Object>) continuation.a(task);
                after.c(t -> {
                    if (t.q()) next.b(t.m());
                    else next.c(t.l());
                });
            } catch (Exception e) {
                // A continuation that calls m() on a failed task fails next with m()'s plain
                // RuntimeException; the real API throws RuntimeExecutionException there and fails
                // the next task with its cause.
                next.c(e);
            }
        }));
        w();
        return next.a;
    }
}
