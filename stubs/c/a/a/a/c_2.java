// Stand-in for Play billing's BillingClient base: a() ready, b(type) the owned purchases.
package c.a.a.a;

public abstract class c_2 {
    public abstract boolean a();

    public abstract j.a_2 b(String type);
}
