/*
 * Turns a successful SKU details answer into token-pack cards. For code 0, each detail becomes a
 * Card of description, price and id a(), appended to the PostFragment's tokenPacks, and
 * tokenPacksAdapter.a_6.b() runs once after the loop. Other codes change nothing.
 */
package app.account;

import app.feed.PostFragment;

import com.bramerel.ai.fix.Model.Card;

import java.util.List;

public class CardsLoadListener implements c.a.a.a.m {
    public final BillingManager manager;

    public CardsLoadListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(c.a.a.a.g_2 billingResult, List<c.a.a.a.l> skuDetailsList) {
        if (billingResult.a == 0) {
            PostFragment fragment = (PostFragment) manager.listener;
            for (c.a.a.a.l skuDetails : skuDetailsList) {
                // replace drops every occurrence of the literal word, e.g. "description 50 tokens"
                // becomes " 50 tokens".
                String desc = skuDetails.b.optString("description").replace("description", "");
                fragment.tokenPacks.add(new Card(desc, skuDetails.b.optString("price"), skuDetails.a()));
            }
            fragment.tokenPacksAdapter.a_6.b();
        }
    }
}
