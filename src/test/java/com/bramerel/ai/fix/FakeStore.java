/*
 * Plays the billing service side for tests: install registers it so that the app's billing client
 * binds to it, and settle drains the billing executor and the main looper in turn. pay completes
 * the purchase screen started last and records the bought pack under a new token. The same owned
 * map feeds later purchase queries, and the acknowledge and consume calls update the acknowledged
 * and consumed sets, so later queries see the earlier calls.
 */
package com.bramerel.ai.fix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.*;

import com.android.billingclient.api.ProxyBillingActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.*;

// A Play store for tests: sells the three token packs, acknowledges and consumes their purchases.
public class FakeStore extends Binder implements c.e.a.b.g.i.a {
    /**
     * Pack sku to token count; a() turns product_id_2 into the description "5 tokens" and the
     * price "$5".
     */
    static final Map<String, String> TOKENS = Map.of("product_id_1", "3", "product_id_2", "5", "product_id_3", "10");
    /**
     * A token is removed when consumed, so only unconsumed purchases appear in c()'s list.
     */
    public final Map<String, String> owned = new HashMap<>(); // purchase token -> pack
    public final Set<String> acknowledged = new HashSet<>(), consumed = new HashSet<>();

    // Puts the store's billing service on the device; call before the Post tab opens.
    public static FakeStore install() {
        // attachInterface under DESCRIPTOR makes queryLocalInterface return this binder directly,
        // so calls reach these methods without a parcel.
        FakeStore store = new FakeStore();
        store.attachInterface(store, DESCRIPTOR);
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "Store";
        // The resolve entry lets the intent be resolved, and the next call makes binding the same
        // intent, given this component, return this store.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
        ComponentName name = new ComponentName("com.android.vending", "Store");
        shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindServiceForIntent(new Intent(intent).setComponent(name), name, store);
        return store;
    }

    // Lets the billing thread and the main looper finish their work.
    public static void settle() throws Exception {
        // Six rounds of waiting for an empty task on c.a.a.a.d_2.q and then idling the main
        // looper, so work passed back and forth between the two is done.
        for (int n = 0; n < 6; n++) {
            c.a.a.a.d_2.q.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // Pays on the purchase screen started last: the store returns an unacknowledged purchase.
    public void pay() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ProxyBillingActivity proxy = Robolectric.buildActivity(ProxyBillingActivity.class, intent).setup().get();
        PendingIntent buy = intent.getParcelableExtra("BUY_INTENT");
        // First purchase gives "token0"; once it is consumed, owned has 0 and consumed has 1, so
        // the next gives "token1".
        String token = "token" + (owned.size() + consumed.size());
        // The pack comes from the sku that b() put into the buy intent.
        owned.put(token, shadowOf(buy).getSavedIntent().getStringExtra("sku"));
        // The result extras come from c(null), listing every owned purchase, with the new one not
        // yet acknowledged.
        proxy.onActivityResult(shadowOf(proxy).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK,
                new Intent().putExtras(c(null)));
        settle();
    }

    @Override
    public Bundle a(String type, ArrayList<String> skus) {
        ArrayList<String> details = new ArrayList<>();
        for (String sku : skus) {
            details.add(new JSONObject(Map.of("productId", sku, "type", type,
                    "description", TOKENS.get(sku) + " tokens", "price", "$" + TOKENS.get(sku))).toString());
        }
        Bundle reply = new Bundle();
        reply.putStringArrayList("DETAILS_LIST", details);
        return reply;
    }

    @Override
    public Bundle b(String sku, String type, Bundle extras) {
        Intent buy = new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle reply = new Bundle();
        reply.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, buy,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return reply;
    }

    @Override
    public Bundle c(String type) {
        ArrayList<String> list = new ArrayList<>();
        owned.forEach((token, sku) -> list.add(new JSONObject(Map.of("productId", sku, "purchaseToken", token,
                "acknowledged", acknowledged.contains(token))).toString()));
        Bundle reply = new Bundle();
        reply.putStringArrayList("INAPP_PURCHASE_DATA_LIST", list);
        return reply;
    }

    @Override
    public int d(String purchaseToken) {
        consumed.add(purchaseToken);
        return owned.remove(purchaseToken) == null ? 8 : 0;
    }

    @Override
    public int e(String purchaseToken) {
        acknowledged.add(purchaseToken);
        return 0;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
