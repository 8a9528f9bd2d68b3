/*
 * Passes each result and list it receives straight to BillingManager.launchPurchaseFlow, unchanged
 * and unchecked.
 */
package app.account;

import java.util.List;

public final class ListEventForwarder implements c.a.a.a.m {
    public final BillingManager target;

    public ListEventForwarder(BillingManager target) {
        this.target = target;
    }

    @Override
    public final void a(c.a.a.a.g_2 result, List list) {
        this.target.launchPurchaseFlow(result, list);
    }
}
