// Stand-in for the Play store's billing service, a local Binder interface; replies carry "RESPONSE_CODE".
package c.e.a.b.g.i;

import android.os.Bundle;
import android.os.IInterface;

import java.util.ArrayList;

public interface a extends IInterface {
    String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    // product details: "DETAILS_LIST" (JSON of productId, type, description, price)
    Bundle a(String type, ArrayList<String> skus);

    // buy intent: "BUY_INTENT", a PendingIntent whose activity result carries the purchase
    Bundle b(String sku, String type, Bundle extras);

    // owned purchases: "INAPP_PURCHASE_DATA_LIST" (JSON of productId, purchaseToken, acknowledged)
    Bundle c(String type);

    // consume and acknowledge: the response code
    int d(String purchaseToken);

    int e(String purchaseToken);
}
