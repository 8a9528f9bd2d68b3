// Stand-in for the tooltip overlay library's enter-animation listener: finishes showing the overlay.
package c.g.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class d_2 extends AnimatorListenerAdapter {
    public final e_2 a;

    public d_2(e_2 overlay) {
        a = overlay;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        a.s.c();
        a.d();
    }
}
