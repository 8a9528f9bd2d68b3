// Stand-in for Firebase's IndexedNode: a node with the order of its children (index null: by key).
package c.e.b.s.a0;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class j {
    public final o q_2;
    final p a;

    public j(o node, p index) {
        q_2 = node;
        a = index;
    }

    public static j h(o node) {
        return new j(node, null);
    }

    public List<Map.Entry<String, o>> b() {
        List<Map.Entry<String, o>> children = new ArrayList<>(q_2.a().entrySet());
        if (a != null) children.sort(a);
        return children;
    }
}
