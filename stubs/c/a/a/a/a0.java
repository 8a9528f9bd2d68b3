// Stand-in for Play billing's broadcast manager: a the context, b the purchases-updated receiver.
package c.a.a.a;

import android.content.Context;

public class a0 {
    public final Context a;
    public final b0 b;

    public a0(Context context) {
        a = context;
        b = new b0(this);
    }
}
