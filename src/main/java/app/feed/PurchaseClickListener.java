package app.feed;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

public class PurchaseClickListener implements View.OnClickListener {
    public final PostFragment fragment;
    public PurchaseClickListener(PostFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onClick(View v) {
        GridLayoutManager mLayoutManager = new GridLayoutManager(fragment.o(), 2);
        // Apply the Grid Layout Manager to the RecyclerView
        fragment.tokenPacksRecycler.setLayoutManager(mLayoutManager);
        // Add the ItemDecoration to the RecyclerView
        int spanCount = 2; // number of columns in the grid
        float spacing = 10; // grid space between items
        boolean includeEdge = true;
        spacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, fragment.G().getDisplayMetrics()));
        // Set the margin between grid items
        fragment.tokenPacksRecycler.g(fragment.new GridSpacingItemDecoration(spanCount, (int) spacing, includeEdge));
        fragment.tokenPacksRecycler.setItemAnimator(new b.t.d.k());
        // Reset the adapter
        fragment.tokenPacksRecycler.setAdapter(fragment.tokenPacksAdapter);
        // Disable the purchase button
        fragment.purchaseButton.setEnabled(false);
        // Track the button pushed
        fragment.analytics.a("purchased_pressed",new Bundle());
    }
}
