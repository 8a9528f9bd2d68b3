// Stand-in for Play billing's BillingResult: a response code and debug message, built through a_2.
package c.a.a.a;

public class g_2 {
    public int a;
    public String b;

    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        public int a;
        public String b;

        public g_2 a() {
            g_2 result = new g_2();
            result.a = a;
            result.b = b;
            return result;
        }
    }
}
