// Stand-in for AndroidX LinearLayoutManager: tells the RecyclerView stand-in its order (and, for grids, columns).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    boolean stackFromEnd, reverse;
    int spans = 1;

    public LinearLayoutManager(Context context) {
    }

    public void D1(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
    }

    public void C1(boolean reverse) {
        this.reverse = reverse;
    }
}
