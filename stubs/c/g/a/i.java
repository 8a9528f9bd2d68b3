// Stand-in for the tooltip overlay library's animation factory: makes the overlay's enter or exit animator.
package c.g.a;

import android.animation.Animator;

public interface i {
    Animator a(e_2 overlay, h shape, Animator.AnimatorListener listener);
}
