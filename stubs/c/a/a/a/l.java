// Stand-in for Play billing's SkuDetails: the store's JSON of one product.
package c.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class l {
    public final JSONObject b;

    public l(String json) throws JSONException {
        b = new JSONObject(json);
    }

    public String a() {
        return b.optString("productId");
    }

    public String b() {
        return b.optString("type");
    }

    public String c() {
        return b.optString("packageName");
    }
}
