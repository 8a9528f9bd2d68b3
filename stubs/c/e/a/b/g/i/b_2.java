// Stand-in for Play billing's helper: reads a store reply's response code and debug message, logs.
package c.e.a.b.g.i;

import android.os.Bundle;
import android.util.Log;

public final class b_2 {
    public static int a(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE");
    }

    public static String g(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }
}
