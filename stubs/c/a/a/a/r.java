// Stand-in for Play billing's plain buy-intent call: the store's reply Bundle.
package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class r implements Callable<Bundle> {
    final d_2 client;
    final l sku;
    final String type;

    public r(d_2 client, l sku, String type) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public Bundle call() {
        return client.t.b(sku.a(), type, new Bundle());
    }
}
