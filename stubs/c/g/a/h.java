// Stand-in for the tooltip overlay library's highlight shape: the padded bounds (a,b,c,d) of the target in its container.
package c.g.a;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

public abstract class h {
    /** left, top, right, bottom in the container's coordinates. */
    public int a, b, c, d;

    /** Computes the target's rectangle, grown by padding. */
    public void d(View target, ViewGroup container, int padding, Context context) {
        int[] t = new int[2], o = new int[2];
        target.getLocationInWindow(t);
        container.getLocationInWindow(o);
        a = t[0] - o[0] - padding;
        b = t[1] - o[1] - padding;
        c = t[0] - o[0] + target.getWidth() + padding;
        d = t[1] - o[1] + target.getHeight() + padding;
    }

    /** Puts the shape in its shown state when no enter animation runs; plain shapes have none. */
    public void c() {
    }

    /** Keeps the shape's area out of the canvas's clip, so the dimming spares it. */
    public abstract void a(Canvas canvas);
}
