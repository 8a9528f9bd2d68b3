// Stand-in for Play billing's product-details listener.
package c.a.a.a;

import java.util.List;

public interface m {
    void a(g_2 result, List<l> details);
}
