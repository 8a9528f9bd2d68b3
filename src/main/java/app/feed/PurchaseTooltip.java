/*
 * Runs as a deferred task that spotlights the purchase button with a centered "You have no
 * tokens!" tooltip. It configures an overlay with the target, a highlight shape and 10 dp padding,
 * then measures the highlight and picks the container side with the most room. A frame is sized to
 * fill that side and holds the tooltip view, and any extra views get their own full-size layout.
 * Finally the overlay replaces its bitmap, attaches itself to the container and runs its enter
 * animation, or settles directly when there is none.
 */
package app.feed;

import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import c.g.a.c_2;
import c.g.a.d_2;
import c.g.a.e_2;
import c.g.b.a.b_2;
import c.g.b.c.a_2;

import com.bramerel.ai.fix.R;

public class PurchaseTooltip implements Runnable {
    public final View view;

    public PurchaseTooltip(PostFragment fragment, View view) {
        this.view = view;
    }

    @Override
    public void run() {

        View targetView = view.findViewById(R.id.purchase);
        // Nothing is shown when the view has no purchase button.
        if (targetView == null) return;
        b_2 tooltipForm = new b_2();
        tooltipForm.a = -1;
        tooltipForm.e = Gravity.CENTER; // Căn giữa
        tooltipForm.b = "You have no tokens!";
        tooltipForm.c = R.style.title;
        tooltipForm.d = R.style.content;
        c_2 builder = new c_2(view.getRootView());
        a_2 highlight = new a_2();

        // Đặt padding cho tooltip
        int padding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10, builder.b.getResources().getDisplayMetrics());
        e_2 overlay = builder.a;
        overlay.q = targetView;
        overlay.s = highlight;
        // The padding is 10 dp converted to pixels, for example 20 px at a density of 2.0. It is
        // passed to the highlight measurement below.
        overlay.z = padding;
        overlay.L = true;
        overlay.B = new c.g.b.b.a_2();
        overlay.C = new c.g.b.b.b_2();
        overlay.t = tooltipForm;
        overlay.D = null;
        overlay.E = null;

        // Tính vị trí vùng được đánh dấu
        overlay.s.d(overlay.q, overlay.w, overlay.z, overlay.getContext());
        ViewGroup container = overlay.w;
        c.g.a.h targetShape = overlay.s;
        // When the target equals e_2.S, side 4 is used instead of measuring free space.
        if (overlay.q == e_2.S) {
            overlay.A = 4;
        } else {
            // Chọn cạnh có nhiều khoảng trống nhất
            int[] spaces = {targetShape.a - container.getLeft(), targetShape.b - container.getTop(),
                    container.getRight() - targetShape.c, container.getBottom() - targetShape.d};
            // The spaces are left, top, right and bottom. Starting at 0 and comparing with >=
            // sends ties to the later side: 100, 300, 50, 300 picks side 3.
            overlay.A = 0;
            for (int side = 1; side < 4; side++) {
                if (spaces[side] >= spaces[overlay.A]) {
                    overlay.A = side;
                }
            }
        }

        // Đặt nội dung tooltip vào phía đã chọn
        if (overlay.b()) {
            // Sides 0 and 2 fill the area beside the highlight, sides 1 and 3 the area above or
            // below it, and side 4 the container less M.y and N.x. Any other value gives a
            // zero-size frame with rule 0. Sides 3 and 4 keep bottom alignment.
            int side = overlay.A;
            int rule = RelativeLayout.ALIGN_PARENT_BOTTOM;
            int width;
            int height;
            if (side == 0) {
                width = overlay.s.a - overlay.w.getLeft();
                height = overlay.w.getHeight() - c.e.b.s.a0.r.i(overlay.getContext());
                rule = RelativeLayout.ALIGN_PARENT_LEFT;
            } else if (side == 1) {
                width = overlay.w.getWidth();
                height = overlay.s.b - overlay.w.getTop() - c.e.b.s.a0.r.i(overlay.getContext());
                rule = RelativeLayout.ALIGN_PARENT_TOP;
            } else if (side == 2) {
                width = overlay.w.getRight() - overlay.N.x - overlay.s.c;
                height = overlay.w.getHeight() - c.e.b.s.a0.r.i(overlay.getContext());
                rule = RelativeLayout.ALIGN_PARENT_RIGHT;
            } else if (side == 3) {
                width = overlay.w.getWidth();
                height = overlay.w.getBottom() - overlay.M.y - overlay.s.d;
            } else if (side == 4) {
                width = overlay.w.getWidth() - overlay.N.x;
                height = overlay.w.getHeight() - overlay.M.y - c.e.b.s.a0.r.i(overlay.getContext());
            } else {
                width = 0;
                rule = 0;
                height = 0;
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.addRule(rule);
            // The same top, bottom and right margins frame both the tooltip and the extra-view
            // layouts.
            params.topMargin = c.e.b.s.a0.r.i(overlay.getContext());
            params.bottomMargin = overlay.M.y;
            params.rightMargin = overlay.N.x;
            FrameLayout tooltipFrame = new FrameLayout(overlay.getContext());
            tooltipFrame.setLayoutParams(params);
            // The tooltip view is built only while v still equals e_2.R, and it starts fully
            // transparent.
            if (overlay.v == e_2.R) {
                overlay.v = overlay.t.a(overlay.getContext(), overlay.K, tooltipFrame);
                overlay.v.setAlpha(0.0F);
            }
            tooltipFrame.addView(overlay.v);
            overlay.addView(tooltipFrame);
        }

        if (!overlay.F.isEmpty()) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(overlay.w.getWidth(), overlay.w.getHeight());
            RelativeLayout extraLayout = new RelativeLayout(overlay.getContext());
            params.topMargin = c.e.b.s.a0.r.i(overlay.getContext());
            params.bottomMargin = overlay.M.y;
            params.rightMargin = overlay.N.x;
            extraLayout.setLayoutParams(params);
            for (int index = 0; index < overlay.F.size(); index++) {
                View extraView = overlay.F.get(index).a(overlay.getContext(), overlay.K, extraLayout);
                // Extra views with a non-null H entry start transparent. Every built view is also
                // added to G.
                if (overlay.H.get(index) != null) {
                    extraView.setAlpha(0.0F);
                }
                overlay.G.add(extraView);
                extraLayout.addView(extraView);
            }
            overlay.addView(extraLayout);
        }

        Bitmap oldBitmap = overlay.r_2;
        // The previous bitmap is recycled before the replacement. No new bitmap is made when the
        // container's measured width or height is 0.
        if (oldBitmap != null) {
            oldBitmap.recycle();
        }
        if (overlay.w.getMeasuredWidth() > 0 && overlay.w.getMeasuredHeight() > 0) {
            overlay.r_2 = Bitmap.createBitmap(overlay.w.getMeasuredWidth(), overlay.w.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        }

        // Hiển thị tooltip, có hiệu ứng nếu được thiết lập
        overlay.w.addView(overlay, overlay.x);
        c.g.a.i enterAnimation = overlay.B;
        // With an enter animation, it is started and given a d_2 for this overlay; otherwise s.c()
        // and d() are called directly.
        if (enterAnimation != null) {
            enterAnimation.a(overlay, overlay.s, new d_2(overlay)).start();
        } else {
            overlay.s.c();
            overlay.d();
        }
    }
}
