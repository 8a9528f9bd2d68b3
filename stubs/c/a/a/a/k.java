// Stand-in for Play billing's purchases-updated listener.
package c.a.a.a;

import java.util.List;

public interface k {
    void d(g_2 result, List<j> purchases);
}
