// Stand-in for Play billing's fixed results.
package c.a.a.a;

public final class x {
    public static final g_2 b = a(-2, "Client doesn't support acknowledging purchases.");
    public static final g_2 c_4 = a(3, "Billing service unavailable on device.");
    public static final g_2 d = a(5, "Client is already in the process of connecting to the billing service.");
    public static final g_2 g = a(5, "SKU type can't be empty.");
    public static final g_2 h = a(-2, "Client doesn't support extra params.");
    public static final g_2 i = a(5, "Invalid purchase token.");
    public static final g_2 k = a(0, "");
    public static final g_2 l = a(-1, "Service connection is disconnected.");
    public static final g_2 m = a(-3, "Timeout communicating with service.");
    public static final g_2 n = a(-2, "Client doesn't support subscriptions.");
    public static final g_2 o = a(-2, "Client doesn't support subscriptions update.");

    public static g_2 a(int code, String message) {
        g_2.a_2 builder = g_2.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
