// Stand-in for AndroidX DefaultItemAnimator: the RecyclerView stand-in shows changes without animation.
package b.t.d;

import androidx.recyclerview.widget.RecyclerView;

public class k extends RecyclerView.ItemAnimator {
}
