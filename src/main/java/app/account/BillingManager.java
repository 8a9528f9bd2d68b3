/*
 * Runs in-app purchases for one activity. The constructor builds a d_2 client with this manager as
 * its callback target. launchPurchaseFlow starts a purchase screen for each SKU detail, d
 * acknowledges each newly reported purchase and consume then spends it, and onConsumeFinished
 * hands the bought item id to the listener. Each client call first checks client.a(); when that
 * returns false, a fixed result x.l goes to the same listener an asynchronous answer would reach,
 * so both cases follow one path. The listener must be a PostFragment, because the success and
 * failure paths cast it.
 */
package app.account;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import c.a.a.a.d_2;
import c.a.a.a.g0;
import c.a.a.a.h0;
import c.a.a.a.i0;
import c.a.a.a.m0;
import c.a.a.a.o;
import c.a.a.a.p;

import com.android.billingclient.api.ProxyBillingActivity;

import app.feed.PostFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BillingManager implements c.a.a.a.k {
    public Activity activity;
    /**
     * Cast to PostFragment in onConsumeFinished and in both "Payment failed!" toasts, so any other
     * PurchaseCallback implementation throws ClassCastException there.
     */
    public PurchaseCallback listener;
    /**
     * Built once in the constructor; every method casts it to d_2 to reach that class's fields and
     * helpers.
     */
    public c.a.a.a.c_2 billingClient;
    /**
     * Raw list of product id strings; BillingSetupListener replaces it with a fresh three-item
     * list on each successful setup.
     */
    public List skus = new ArrayList<>();

    //region ProductType
    public enum ProductType {
        InAppPurchase, Subscription}
    //endregion

    //region PurchaseCallback
    public interface PurchaseCallback { void handlePurchaseResult(String productId); }
    //endregion

    public BillingManager(Activity activity, PurchaseCallback listener) {
        this.activity = activity;
        // The field is set before this check, but the throw still aborts construction, so no
        // instance ever holds a null activity.
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // Passing this makes the new client report back to this manager object.
        this.billingClient = new d_2(true, activity, this);
        this.listener = listener;
    }

    /**
     * Consumes one purchase by token; itemID is handed to the forwarder along with this manager,
     * so the item can be named together with the result.
     */
    public final void consume(String purchaseToken, String itemID) {
        // Only null is rejected here; an empty token goes on to the client.
        if (purchaseToken == null) throw new IllegalArgumentException("Purchase token must be set");

        c.a.a.a.h consumeParams = new c.a.a.a.h(null);
        consumeParams.a = purchaseToken;

        KeyedEventForwarder consumeListener = new KeyedEventForwarder(this, itemID);
        d_2 client = (d_2) billingClient;
        c.a.a.a.g_2 result;
        // When a() is false nothing is sent, and the fixed result x.l goes straight to the
        // forwarder at the end of the method.
        if (!client.a()) {
            result = c.a.a.a.x.l;
        } else {
            // d(...) takes the task, a 30000 ms limit and a g0 fallback. A non-null return ends
            // the method, so the forwarder is not called from here; a null return falls through to
            // the result of f().
            if (client.d(new h0(client, consumeParams, consumeListener), 30000L, new g0(consumeListener, consumeParams)) != null) {
                return;
            }
            result = client.f();
        }
        consumeListener.a(result, consumeParams.a);
    }

    //Launch functionality to accept user payment
    public void launchPurchaseFlow(c.a.a.a.g_2 billingResult, List skuDetailsList) {
        // Does nothing unless the response code a is 0 and a list is given. Each SKU detail is
        // wrapped in its own one-element list and launched separately, so a list of three details
        // runs three launch attempts in turn, each ending in its own report.
        if (billingResult.a == 0 && skuDetailsList != null) {
            for (c.a.a.a.l skuDetails : (List<c.a.a.a.l>) skuDetailsList) {
                ArrayList<c.a.a.a.l> skuDetailsList2 = new ArrayList<>();
                skuDetailsList2.add(skuDetails);

                if (skuDetailsList2.isEmpty()) throw new IllegalArgumentException("SkuDetails must be provided.");
                for (c.a.a.a.l skuDetails2 : skuDetailsList2) {
                    if (skuDetails2 == null) throw new IllegalArgumentException("SKU cannot be null.");
                }
                // A multi-SKU list must share the first entry's type b(). If the first package c()
                // is empty, every package must be empty; otherwise every package must equal it.
                if (skuDetailsList2.size() > 1) {
                    c.a.a.a.l firstSku = skuDetailsList2.get(0);
                    String firstType = firstSku.b();
                    for (c.a.a.a.l skuDetails2 : skuDetailsList2) {
                        if (!firstType.equals(skuDetails2.b())) throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                    String packageName = firstSku.c();
                    if (TextUtils.isEmpty(packageName)) {
                        for (c.a.a.a.l skuDetails2 : skuDetailsList2) {
                            if (!TextUtils.isEmpty(skuDetails2.c())) throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    } else {
                        for (c.a.a.a.l skuDetails2 : skuDetailsList2) {
                            if (!packageName.equals(skuDetails2.c())) throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }

                // Only g, the SKU list, is set; the null, 0 and false values in the other fields
                // decide which capability checks below pass.
                c.a.a.a.f_2 params = new c.a.a.a.f_2(null);
                params.a = null;
                params.b = null;
                params.e = null;
                params.c = null;
                params.d = null;
                params.f = 0;
                params.g = skuDetailsList2;
                params.h = false;

                Activity activity = this.activity;
                d_2 client = (d_2) billingClient;
                c.a.a.a.g_2 bResponse;
                // the result reported to the client, unless the flow was launched
                report: {
                    // reached when the client is not ready or launching failed
                    disconnected: {
                        // With a() false, the whole block is skipped and control drops to the x.l
                        // assignment after it.
                        if (client.a()) {
                            ArrayList skuList = new ArrayList<>();
                            skuList.addAll(params.g);
                            c.a.a.a.l firstSku = (c.a.a.a.l) skuList.get(0);
                            String type = firstSku.b();
                            // A "subs" SKU needs client.h; without it, x.n is reported and nothing
                            // is launched.
                            if (type.equals("subs") && !client.h) {
                                c.e.a.b.g.i.b_2.h("BillingClient", "Current client doesn't support subscriptions.");
                                bResponse = c.a.a.a.x.n;
                            } else {
                                // params.c was set to null above, so hasSkuToReplace is false and
                                // this check always passes.
                                boolean hasSkuToReplace = params.c != null;
                                if (!hasSkuToReplace || client.i) {
                                    boolean allHavePackage = true;
                                    for (c.a.a.a.l skuDetails2 : params.g) {
                                        if (skuDetails2.c().isEmpty()) {
                                            allHavePackage = false;
                                            break;
                                        }
                                    }
                                    // With the fields above unset, this reduces to
                                    // !allHavePackage. If any SKU has an empty package name, the
                                    // launch goes ahead; if every SKU has one, client.j must be
                                    // true or x.h is reported.
                                    boolean noExtraParams = !params.h && params.b == null && params.a == null
                                            && params.e == null && params.f == 0 && !allHavePackage;
                                    if (noExtraParams || client.j) {
                                        // Joins the SKU objects' string forms with ", ", e.g. two
                                        // entries A and B give "A, B"; the result is used only in
                                        // log lines.
                                        String skusString = "";
                                        for (int index = 0; index < skuList.size(); index++) {
                                            String valueOf = String.valueOf(skusString);
                                            String valueOf2 = String.valueOf(skuList.get(index));
                                            StringBuilder sb = new StringBuilder(valueOf.length() + valueOf2.length());
                                            sb.append(valueOf);
                                            sb.append(valueOf2);
                                            skusString = sb.toString();
                                            if (index < skuList.size() - 1) {
                                                String valueOf3 = String.valueOf(skusString);
                                                skusString = valueOf3.concat(", ");
                                            }
                                        }
                                        c.e.a.b.g.i.b_2.e("BillingClient", new StringBuilder(String.valueOf(skusString).length() + 41 + type.length()).append("Constructing buy intent for ").append(skusString).append(", item type: ").append(type).toString());
                                        Callable callable;
                                        // client.j chooses the bundle-based callable p; otherwise
                                        // o is used when a SKU is being replaced and r when not.
                                        if (client.j) {
                                            boolean supportsPR = client.l;
                                            boolean supportsPPP = client.p;
                                            String str = client.b;
                                            // Each key is added only when its value is set, e.g.
                                            // prorationMode only for a nonzero f and accountName
                                            // only for a non-empty client.r.
                                            Bundle bundle = new Bundle();
                                            bundle.putString("playBillingLibraryVersion", str);
                                            if (params.f != 0) {
                                                bundle.putInt("prorationMode", params.f);
                                            }
                                            if (!TextUtils.isEmpty(params.b)) {
                                                bundle.putString("accountId", params.b);
                                            }
                                            if (!TextUtils.isEmpty(params.e)) {
                                                bundle.putString("obfuscatedProfileId", params.e);
                                            }
                                            if (params.h) {
                                                bundle.putBoolean("vr", true);
                                            }
                                            if (!TextUtils.isEmpty(params.c)) {
                                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{params.c})));
                                            }
                                            if (!TextUtils.isEmpty(params.d)) {
                                                bundle.putString("oldSkuPurchaseToken", params.d);
                                            }
                                            // enablePendingPurchases needs both client.l and
                                            // client.p to be true.
                                            if (supportsPR && supportsPPP) {
                                                bundle.putBoolean("enablePendingPurchases", true);
                                            }
                                            if (!firstSku.b.optString("skuDetailsToken").isEmpty()) {
                                                bundle.putString("skuDetailsToken", firstSku.b.optString("skuDetailsToken"));
                                            }
                                            if (!TextUtils.isEmpty(firstSku.c())) {
                                                bundle.putString("skuPackageName", firstSku.c());
                                            }
                                            if (!TextUtils.isEmpty(client.r)) {
                                                bundle.putString("accountName", client.r);
                                            }
                                            // The first SKU is the main one; the ids a() of the
                                            // remaining ones go under additionalSkus.
                                            if (skuList.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                                                for (int i3 = 1; i3 < skuList.size(); i3++) {
                                                    additionalSkus.add(((c.a.a.a.l) skuList.get(i3)).a());
                                                }
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            }
                                            // client.l true gives 9; otherwise params.h picks 7
                                            // over 6. With h false here, the value is 9 or 6.
                                            int apiVersion = client.l ? 9 : params.h ? 7 : 6;
                                            callable = new p(client, apiVersion, firstSku, type, params, bundle);
                                        } else {
                                            callable = hasSkuToReplace ? new o(client, params, firstSku) : new c.a.a.a.r(client, firstSku, type);
                                        }
                                        // Both the submission and the wait use 5000 ms. If d
                                        // returns null, calling get on it throws, and the general
                                        // catch turns that into the x.l report.
                                        Future future = client.d(callable, 5000L, null);
                                        try {
                                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = c.e.a.b.g.i.b_2.a(response, "BillingClient");
                                            String debugMessage = c.e.a.b.g.i.b_2.g(response, "BillingClient");
                                            // A nonzero code is reported at once through client.c.
                                            // The continue then moves to the next SKU and skips
                                            // the report at the end of the loop, so the result is
                                            // not sent twice.
                                            if (responseCode != 0) {
                                                c.e.a.b.g.i.b_2.h("BillingClient", new StringBuilder(52).append("Unable to buy item, Error response code: ").append(responseCode).toString());
                                                c.a.a.a.g_2.a_2 newBuilder = c.a.a.a.g_2.a();
                                                newBuilder.a = responseCode;
                                                newBuilder.b = debugMessage;
                                                client.c(newBuilder.a());
                                                continue;
                                            }
                                            // On success, the BUY_INTENT pending intent and the
                                            // client's receiver s are passed to
                                            // ProxyBillingActivity, which is started from the
                                            // stored activity.
                                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                            intent.putExtra("result_receiver", client.s);
                                            intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                            activity.startActivity(intent);
                                        }
                                        catch (TimeoutException | CancellationException e) {
                                            c.e.a.b.g.i.b_2.h("BillingClient", new StringBuilder(68 + String.valueOf(skusString).length()).append("Time out while launching billing flow: ; for sku: ").append(skusString).append("; try to reconnect").toString());
                                            bResponse = c.a.a.a.x.m;
                                            break report;
                                        }
                                        catch (Exception e2) {
                                            c.e.a.b.g.i.b_2.h("BillingClient", new StringBuilder(69 + String.valueOf(skusString).length()).append("Exception while launching billing flow: ; for sku: ").append(skusString).append("; try to reconnect").toString());
                                            break disconnected;
                                        }
                                        // the billing flow was launched
                                        bResponse = c.a.a.a.x.k;
                                        // The continue goes to the next SKU before the report at
                                        // the loop end, so this value is not passed to client.c.
                                        continue;
                                    }
                                    c.e.a.b.g.i.b_2.h("BillingClient", "Current client doesn't support extra params for buy intent.");
                                    bResponse = c.a.a.a.x.h;
                                } else {
                                    c.e.a.b.g.i.b_2.h("BillingClient", "Current client doesn't support subscriptions update.");
                                    bResponse = c.a.a.a.x.o;
                                }
                            }
                            // Each unsupported-feature result chosen above leaves here and is
                            // reported through client.c.
                            break report;
                        }
                    }
                    bResponse = c.a.a.a.x.l;
                }
                // Single report point for the not-ready, unsupported, timeout and failure paths.
                client.c(bResponse);
            }
        }
    }

    /**
     * On code 0 the listener is told which item was bought; otherwise the failure is only logged.
     * purchaseToken is not read.
     */
    public void onConsumeFinished(String itemID, c.a.a.a.g_2 billingResult, String purchaseToken) {
        if (billingResult.a == 0) {
            ((PostFragment) listener).handlePurchaseResult(itemID);
        } else {
            Log.d("testache", "Error while consuming!");
        }
    }

    /**
     * Handles a purchase update. With code 0, each purchase that is still unacknowledged is
     * acknowledged, and only a successful acknowledgment leads to consume. Purchases already
     * marked acknowledged are skipped entirely. Other codes are sorted in the else branch.
     */
    public void d(c.a.a.a.g_2 billingResult, List<c.a.a.a.j> purchases) {
        if (billingResult.a == 0 && purchases != null) {
            for (c.a.a.a.j purchase : purchases) {
                // Acknowledge the purchase first, then consume it
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    String purchaseToken = purchase.a();
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    c.a.a.a.a_2 acknowledgeParams = new c.a.a.a.a_2(null);
                    acknowledgeParams.a = purchaseToken;
                    c.a.a.a.c_2 billingClient = this.billingClient;
                    // Captures purchase so the callback can consume it by token a() and id b(). A
                    // nonzero result shows a toast built with the PostFragment listener's o().
                    c.a.a.a.b_2 acknowledgeListener = new c.a.a.a.b_2() {
                        public void a(c.a.a.a.g_2 acknowledgeResult) {
                            if (acknowledgeResult.a == 0) {
                                BillingManager.this.consume(purchase.a(), purchase.b());
                            } else {
                                Toast.makeText(((PostFragment) BillingManager.this.listener).o(), "Payment failed!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    d_2 client = (d_2) billingClient;
                    c.a.a.a.g_2 result;
                    // Three guard results go straight to the listener below: x.l when a() is
                    // false, x.i for an empty token, and x.b when client.l is false.
                    if (!client.a()) {
                        result = c.a.a.a.x.l;
                    } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                        c.e.a.b.g.i.b_2.h("BillingClient", "Please provide a valid purchase token.");
                        result = c.a.a.a.x.i;
                    } else if (!client.l) {
                        result = c.a.a.a.x.b;
                    } else {
                        if (client.d(new i0(client, acknowledgeParams, acknowledgeListener), 30000L, new m0(acknowledgeListener)) != null) {
                            // The continue moves to the next purchase and skips the direct
                            // listener call below.
                            continue;
                        }
                        result = client.f();
                    }
                    acknowledgeListener.a(result);
                }
            }
        } else {
            // Code 1 is ignored, 7 logs the id b() of each purchase, 6 shows a toast and logs, and
            // any other code returns silently. Code 0 with a null list also lands here and
            // returns.
            int responseCode = billingResult.a;
            if (responseCode != 1) {
                String message;
                if (responseCode == 7) {
                    try {
                        // With code 7 and a null list, iterator() throws NullPointerException,
                        // which is caught and logged with its message.
                        Iterator iterator = purchases.iterator();
                        while (iterator.hasNext()) {
                            Log.d("testache", "ITEM_ALREADY_OWNED " + ((c.a.a.a.j) iterator.next()).b());
                        }
                        return;
                    } catch (Exception e) {
                        message = "ITEM_ALREADY_OWNED EX " + e.getMessage();
                    }
                } else {
                    if (responseCode != 6) {
                        return;
                    }
                    Toast.makeText(((PostFragment) listener).o(), "Payment failed!", Toast.LENGTH_SHORT).show();
                    message = "developer error";
                }
                Log.d("testache", message);
            }
        }
    }
}
