// Stand-in for Play billing's acknowledge listener.
package c.a.a.a;

public interface b_2 {
    void a(g_2 result);
}
