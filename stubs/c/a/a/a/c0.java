// Stand-in for Play billing's product-details query: asks the store, answers the listener on the main thread.
package c.a.a.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class c0 implements Callable<Void> {
    final d_2 client;
    final String type;
    final List<String> skus;
    final m listener;

    public c0(d_2 client, String type, List<String> skus, String unused, m listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        // Sends every sku in one store call, whereas the library asks in batches of twenty.
        Bundle reply = client.t.a(type, new ArrayList<>(skus));
        int code = c.e.a.b.g.i.b_2.a(reply, "BillingClient");
        g_2 result = x.a(code, c.e.a.b.g.i.b_2.g(reply, "BillingClient"));
        List<l> details = code == 0 ? new ArrayList<>() : null;
        if (details != null) {
            for (String json : reply.getStringArrayList("DETAILS_LIST")) details.add(new l(json));
        }
        d_2.o(() -> listener.a(result, details));
        return null;
    }
}
