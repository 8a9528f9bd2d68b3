// Stand-in for the animation library's ObjectAnimator (MaterialEditText's label animators): a 0..1 ValueAnimator.
package c.h.a;

import android.animation.ValueAnimator;

public class l extends ValueAnimator {
    public l(ValueAnimator.AnimatorUpdateListener listener) {
        setFloatValues(0f, 1f);
        setDuration(200);
        addUpdateListener(listener);
    }

    /** Starts, backwards if asked. */
    public void j(boolean backwards) {
        if (backwards) reverse(); else start();
    }

    public void h() {
        reverse();
    }
}
