// Stand-in for AndroidX ContextCompat: drawables and colours from the context's resources.
package b.i.e;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {

    public static Drawable e(Context context, int id) {
        return context.getDrawable(id);
    }

    public static int c(Context context, int id) {
        return context.getColor(id);
    }
}
