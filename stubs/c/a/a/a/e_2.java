// Stand-in for Play billing's setup listener.
package c.a.a.a;

public interface e_2 {
    void a(g_2 result);
}
