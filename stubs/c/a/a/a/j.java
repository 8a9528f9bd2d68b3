// Stand-in for Play billing's Purchase: the store's JSON of one purchase; a_2 a list of owned ones.
package c.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class j {
    public final JSONObject c;

    public j(String json) throws JSONException {
        c = new JSONObject(json);
    }

    public String a() {
        return c.optString("purchaseToken");
    }

    public String b() {
        return c.optString("productId");
    }

    public static class a_2 {
        public List<j> a;
    }
}
