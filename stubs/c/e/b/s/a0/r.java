// Stand-in for a library utility class reached under this short name: the crop screen's builder and the status bar height.
package c.e.b.s.a0;

import android.content.Context;

public class r {
    /** A builder for the crop screen. */
    public static c.k.a.a.e_2 a() {
        return new c.k.a.a.e_2();
    }

    /** The status bar height in pixels, 0 if the platform defines none. */
    public static int i(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
