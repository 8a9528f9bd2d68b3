/*
 * Reacts to the setup result. On code 0 it stores three fixed product ids in the manager, requests
 * their "inapp" details for CardsLoadListener, and consumes every owned "inapp" purchase; any
 * other code is only logged. The details request and the consumes start back to back, so the
 * consumes do not wait for the details.
 */
package app.account;

import android.text.TextUtils;
import android.util.Log;

import c.a.a.a.c_2;
import c.a.a.a.d_2;
import c.a.a.a.e_2;

import java.util.ArrayList;
import java.util.List;

public class BillingSetupListener implements e_2 {
    public final BillingManager manager;

    public BillingSetupListener(BillingManager manager) {
        this.manager = manager;
    }

    public void a(c.a.a.a.g_2 billingResult) {
        if (billingResult.a == 0) {
            BillingManager manager = this.manager;

            // Store all product ids
            ArrayList skus = new ArrayList<>();
            // A new list replaces the old one, so repeated setups never pile up duplicate ids.
            manager.skus = skus;
            skus.add("product_id_1");
            manager.skus.add("product_id_2");
            manager.skus.add("product_id_3");
            List storedSkus = manager.skus;
            // A copy goes to the request, so later edits to manager.skus do not change it.
            ArrayList skuList = new ArrayList<>(storedSkus);

            // Query the in-app product details
            c_2 billingClient = manager.billingClient;
            CardsLoadListener cardsLoadListener = new CardsLoadListener(manager);
            d_2 client = (d_2) billingClient;
            c.a.a.a.g_2 result;
            // Each path that schedules nothing hands CardsLoadListener the result with a null
            // list; that listener reads the list only for code 0.
            if (!client.a()) {
                result = c.a.a.a.x.l;
                cardsLoadListener.a(result, null);
            } else if (TextUtils.isEmpty("inapp")) {
                c.e.a.b.g.i.b_2.h("BillingClient", "Please fix the input params. SKU type can't be empty.");
                result = c.a.a.a.x.g;
                cardsLoadListener.a(result, null);
            } else if (client.d(new c.a.a.a.c0(client, "inapp", skuList, null, cardsLoadListener), 30000L,
                    new c.a.a.a.e0(cardsLoadListener)) == null) {
                result = client.f();
                cardsLoadListener.a(result, null);
            }

            // Consume the in-app purchases that are already owned
            BillingManager.ProductType type = BillingManager.ProductType.InAppPurchase;
            if (type.equals(BillingManager.ProductType.InAppPurchase)) {
                // Purchases come from b("inapp").a. Each is consumed by token a() and id b(); a
                // null or empty list does nothing.
                List<c.a.a.a.j> purchases = manager.billingClient.b("inapp").a;
                if (purchases != null && purchases.size() > 0) {
                    for (c.a.a.a.j purchase : purchases) {
                        manager.consume(purchase.a(), purchase.b());
                    }
                }
            }
            if (type.equals(BillingManager.ProductType.Subscription)) {
                List<c.a.a.a.j> purchases = manager.billingClient.b("subs").a;
                if (purchases != null && purchases.size() > 0) {
                    // subscriptions are not handled
                    for (c.a.a.a.j purchase : purchases) {}
                }
            }
        } else {
            Log.d("testache", "BillingResponseCode error" + billingResult.a);
        }
    }
}
