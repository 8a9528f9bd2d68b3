// Stand-in for Play billing's BillingClient: calls the store's service (bound through g) on a background thread.
package c.a.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class d_2 extends c_2 {
    public static final ExecutorService q = Executors.newSingleThreadExecutor(run -> {
        Thread thread = new Thread(run, "billing");
        thread.setDaemon(true);
        return thread;
    });

    public int a;
    public String b = "stand-in";
    public final a0 d;
    public final Context e;
    public a_2 g;
    public boolean h, i, j, l, p;
    public String r;
    public final ResultReceiver s;
    public c.e.a.b.g.i.a t;
    public final k u;

    public d_2(boolean enablePendingPurchases, Context context, k listener) {
        e = context.getApplicationContext();
        u = listener;
        d = new a0(e);
        s = new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                u.d(x.a(code, c.e.a.b.g.i.b_2.g(data, "BillingClient")), n(data));
            }
        };
    }

    @Override
    public boolean a() {
        return a == 2 && t != null;
    }

    @Override
    public j.a_2 b(String type) {
        j.a_2 result = new j.a_2();
        if (a()) result.a = n(t.c(type));
        return result;
    }

    public void c(g_2 result) {
        u.d(result, null);
    }

    public Future d(Callable call, long timeoutMs, Runnable onTimeout) {
        if (t == null) return null;
        Future<?> future = q.submit(call);
        if (onTimeout != null) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMs * 95 / 100);
        }
        return future;
    }

    public g_2 f() {
        return x.l;
    }

    // The purchases in a store reply, or null when it has none.
    static List<j> n(Bundle data) {
        ArrayList<String> list = data == null ? null : data.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (list == null) return null;
        List<j> purchases = new ArrayList<>();
        try {
            for (String json : list) purchases.add(new j(json));
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        return purchases;
    }

    static void o(Runnable run) {
        new Handler(Looper.getMainLooper()).post(run);
    }

    public class a_2 implements ServiceConnection {
        final e_2 listener;

        public a_2(e_2 listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // This stub reads only a local binder interface, so a remote binder leaves t null and
            // setup reports the service unavailable; the real client builds a proxy for remote
            // binders.
            t = (c.e.a.b.g.i.a) binder.queryLocalInterface(c.e.a.b.g.i.a.DESCRIPTOR);
            a = t == null ? 0 : 2;
            // Every feature flag is set on any successful connection in this stub, while the real
            // client sets each from the store's support checks.
            h = i = j = l = p = t != null;
            listener.a(t == null ? x.c_4 : x.k);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            t = null;
            a = 0;
        }
    }
}
