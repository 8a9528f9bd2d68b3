// Stand-in for the tooltip overlay library's rectangle highlight.
package c.g.b.c;

import android.graphics.Canvas;

public class a_2 extends c.g.a.h {
    @Override
    public void a(Canvas canvas) {
        canvas.clipOutRect(a, b, c, d);
    }
}
