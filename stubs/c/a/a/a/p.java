// Stand-in for Play billing's buy-intent call with extra params: the store's reply Bundle.
package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class p implements Callable<Bundle> {
    final d_2 client;
    final l sku;
    final String type;
    final Bundle extras;

    public p(d_2 client, int apiVersion, l sku, String type, f_2 params, Bundle extras) {
        this.client = client;
        this.sku = sku;
        this.type = type;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return client.t.b(sku.a(), type, extras);
    }
}
