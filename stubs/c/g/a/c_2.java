// Stand-in for the tooltip overlay library's builder: an overlay over the given root view.
package c.g.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class c_2 {
    public final e_2 a;
    public final Context b;

    public c_2(View root) {
        b = root.getContext();
        a = new e_2(b, (ViewGroup) root);
    }
}
