// Stand-in for Play billing's consume listener: the result and the purchase token.
package c.a.a.a;

public interface i {
    void a(g_2 result, String purchaseToken);
}
