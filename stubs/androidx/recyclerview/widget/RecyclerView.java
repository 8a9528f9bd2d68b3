// Stand-in for AndroidX RecyclerView: a ScrollView whose column (or grid rows) shows one adapter holder per item, rebound on every change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    private final LinearLayout column;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<k> decorations = new ArrayList<>();
    private Adapter<?> adapter;
    private LayoutManager layoutManager;
    private boolean busy, again;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setFillViewport(true);
    }

    /**
     * Ignored in this stub; the real RecyclerView keeps the flag and uses it to skip some
     * relayouts when adapter contents change.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    /**
     * Ignored in this stub, so no change is animated; the real RecyclerView runs the given
     * animator on item changes.
     */
    public void setItemAnimator(ItemAnimator animator) {
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        refresh();
    }

    public void setAdapter(Adapter<?> newAdapter) {
        if (adapter != null) {
            adapter.a_6.views.remove(this);
        }
        adapter = newAdapter;
        holders.clear();
        if (adapter != null) {
            adapter.a_6.views.add(this);
        }
        refresh();
    }

    public void g(k decoration) {
        decorations.add(decoration);
        refresh();
    }

    public static ViewHolder K(View view) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof RecyclerView) {
                for (ViewHolder h : ((RecyclerView) p).holders) {
                    if (h.itemView == view) {
                        return h;
                    }
                }
            }
        }
        return null;
    }

    // A change announced while binding is laid out again once the current pass ends.
    void refresh() {
        if (busy) {
            again = true;
            return;
        }
        busy = true;
        try {
            do {
                again = false;
                layoutItems();
            } while (again);
        } finally {
            busy = false;
        }
    }

    @SuppressWarnings("unchecked")
    private void layoutItems() {
        for (ViewHolder h : holders) {
            if (h.itemView.getParent() != null) {
                ((ViewGroup) h.itemView.getParent()).removeView(h.itemView);
            }
        }
        column.removeAllViews();
        Adapter<ViewHolder> items = (Adapter<ViewHolder>) adapter;
        int count = items == null ? 0 : items.getItemCount();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
        }
        while (holders.size() < count) {
            // This stub makes one holder for every item and always passes view type 0, unlike
            // AndroidX, which creates holders only for visible items, recycles them and asks the
            // adapter for each view type.
            ViewHolder h = items.onCreateViewHolder(this, 0);
            h.params = h.itemView.getLayoutParams();
            holders.add(h);
        }
        for (int i = 0; i < count; i++) {
            holders.get(i).position = i;
            items.onBindViewHolder(holders.get(i), i);
        }
        LinearLayoutManager lm = layoutManager instanceof LinearLayoutManager
                ? (LinearLayoutManager) layoutManager : null;
        boolean reverse = lm != null && lm.reverse;
        int spans = lm == null ? 1 : lm.spans;
        column.setGravity(lm != null && lm.stackFromEnd && !reverse ? Gravity.BOTTOM : Gravity.TOP);
        LinearLayout row = column;
        for (int i = 0; i < count; i++) {
            ViewHolder h = holders.get(reverse ? count - 1 - i : i);
            if (spans > 1 && i % spans == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(spans);
                column.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            LinearLayout.LayoutParams lp = h.params instanceof MarginLayoutParams
                    ? new LinearLayout.LayoutParams((MarginLayoutParams) h.params)
                    : new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            if (spans > 1) {
                lp.width = 0;
                lp.weight = 1;
            }
            row.addView(h.itemView, lp);
            for (k decoration : decorations) {
                Rect offsets = new Rect();
                // Each call gets a fresh empty state object in this stub, while AndroidX passes
                // its own filled-in RecyclerView.State.
                decoration.d(offsets, h.itemView, this, new w());
                lp.leftMargin += offsets.left;
                lp.topMargin += offsets.top;
                lp.rightMargin += offsets.right;
                lp.bottomMargin += offsets.bottom;
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final Changes a_6 = new Changes();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            a_6.b();
        }
    }

    // The adapter's observers: every RecyclerView showing it.
    public static class Changes {
        final List<RecyclerView> views = new ArrayList<>();

        public void b() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.refresh();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        ViewGroup.LayoutParams params;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int e() {
            return position;
        }
    }

    public abstract static class LayoutManager {
    }

    public static class ItemAnimator {
    }

    public abstract static class k {
        public abstract void d(Rect outRect, View view, RecyclerView parent, w state);
    }

    public static class w {
    }
}
