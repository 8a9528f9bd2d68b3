// Stand-in for the tooltip overlay library's fade-out exit animation.
package c.g.b.b;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class b_2 implements c.g.a.i {
    @Override
    public Animator a(c.g.a.e_2 overlay, c.g.a.h shape, Animator.AnimatorListener listener) {
        Animator anim = ObjectAnimator.ofFloat(overlay, View.ALPHA, 0f).setDuration(300);
        anim.addListener(listener);
        return anim;
    }
}
