// Stand-in for the tooltip overlay library's overlay: dims its container except the highlight, holds the tooltip; a tap dismisses it.
package c.g.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class e_2 extends RelativeLayout {
    /** Sentinels: R no tooltip view made yet, S no target. */
    public static final View R = null, S = null;

    public View q = S, v = R;                 // target, tooltip view
    public h s;                               // highlight shape
    public int z, A;                          // padding, tooltip side (0 left, 1 top, 2 right, 3 bottom, 4 centre)
    public boolean L;                         // dismiss on tap
    public i B, C;                            // enter, exit animations
    public c.g.b.a.b_2 t;                     // tooltip form
    public Runnable D, E;                     // called when shown, when dismissed
    public final ViewGroup w;                 // container the overlay is added to
    public final ViewGroup.LayoutParams x = new ViewGroup.LayoutParams(-1, -1);
    public final Point M = new Point(), N = new Point(); // bottom and right insets
    public final LayoutInflater K;
    public final List<c.g.b.a.b_2> F = new ArrayList<>(); // extra forms
    public final List<View> G = new ArrayList<>();        // their views
    public final List<i> H = new ArrayList<>();           // their animations
    public Bitmap r_2;

    public e_2(Context context, ViewGroup container) {
        super(context);
        w = container;
        K = LayoutInflater.from(context);
        setOnClickListener(view -> {
            if (L) a();
        });
    }

    /** Whether there is a tooltip to place. */
    public boolean b() {
        return t != null;
    }

    /** Finishes showing: reveals the tooltip views. */
    public void d() {
        if (v != null) v.setAlpha(1f);
        for (View view : G) view.setAlpha(1f);
        if (D != null) D.run();
    }

    /** Dismisses the overlay, after its exit animation if any. */
    public void a() {
        setOnClickListener(null);
        if (C == null) {
            remove();
            return;
        }
        C.a(this, s, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                remove();
            }
        }).start();
    }

    private void remove() {
        w.removeView(this);
        if (r_2 != null) r_2.recycle();
        r_2 = null;
        if (E != null) E.run();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        if (s != null && q != S) s.a(canvas);
        canvas.drawColor(0xB0000000);
        canvas.restore();
        super.dispatchDraw(canvas);
    }
}
