/*
 * Starts a purchase for the tapped card. When a listener is present, its PostFragment's billing
 * manager is used. If the client's a() check passes, a query for the card's sku with type "inapp"
 * is passed to d with 30000L, and a ListEventForwarder receives the reply. If the check fails, a
 * billing_not_supported toast is shown. When d returns null, or the second a() check fails,
 * launchPurchaseFlow is called directly with a result code and null.
 */
package app.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.account.BillingManager;
import app.account.ListEventForwarder;
import app.callback.Selectable;
import app.feed.PostFragment;

import c.a.a.a.c0;
import c.a.a.a.e0;
import c.a.a.a.x;

import com.bramerel.ai.fix.Model.Card;
import com.bramerel.ai.fix.R;

import java.util.ArrayList;

public class PurchaseClickListener implements View.OnClickListener {
    public final PurchaseAdapter adapter;
    public final Card card;
    public final int position;
    public PurchaseClickListener(PurchaseAdapter adapter, Card card, int position) {
        this.adapter = adapter;
        this.card = card;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // With no listener, the tap does nothing.
        Selectable listener = adapter.listener;
        if (listener != null) {
            BillingManager billingManager = ((PostFragment) listener).billingManager;
            String sku = card.getSku();
            // The query always carries exactly one sku, the one of the tapped card.
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add(sku);
            if (billingManager.billingClient.a()) {
                // Queries the in-app SKU details; the result goes back to the billing manager
                ArrayList<String> skus = new ArrayList<>(skuList);
                c.a.a.a.c_2 billingClient = billingManager.billingClient;
                ListEventForwarder forwarder = new ListEventForwarder(billingManager);
                c.a.a.a.d_2 clientImpl = (c.a.a.a.d_2) billingClient;
                c.a.a.a.g_2 result;
                // The same client is checked a second time; if it now fails, the result is x.l.
                if (!clientImpl.a()) {
                    result = x.l;
                } else if (TextUtils.isEmpty("inapp")) {
                    c.e.a.b.g.i.b_2.h("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    result = x.g;
                } else {
                    // A non-null return from d ends the click here and leaves the reply to the
                    // forwarder; on null, the code falls through with the value of f().
                    if (clientImpl.d(new c0(clientImpl, "inapp", skus, null, forwarder), 30000L, new e0(forwarder)) != null) {
                        return;
                    }
                    result = clientImpl.f();
                }
                // Every path that gets here passes null details, so launchPurchaseFlow has to
                // accept a null list.
                forwarder.target.launchPurchaseFlow(result, null);
            } else {
                Toast.makeText(billingManager.activity, R.string.billing_not_supported, Toast.LENGTH_LONG).show();
            }
        }
    }
}
