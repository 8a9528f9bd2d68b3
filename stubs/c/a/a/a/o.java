// Stand-in for Play billing's buy-intent call replacing a product: the store's reply Bundle.
package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class o implements Callable<Bundle> {
    final d_2 client;
    final f_2 params;
    final l sku;

    public o(d_2 client, f_2 params, l sku) {
        this.client = client;
        this.params = params;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        Bundle extras = new Bundle();
        extras.putString("oldSkuPurchaseToken", params.d);
        return client.t.b(sku.a(), sku.b(), extras);
    }
}
