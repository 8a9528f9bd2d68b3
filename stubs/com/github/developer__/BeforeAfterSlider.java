// Stand-in for developer__'s BeforeAfterSlider: a before image and an after image split by a line the user drags.
package com.github.developer__;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BeforeAfterSlider extends FrameLayout {
    private final ImageView before, after;
    private final Paint line = new Paint();
    private float split = 0.5f;

    public BeforeAfterSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        before = image(c.d.a.a_2.before_image_view_id);
        after = image(c.d.a.a_2.after_image_view_id);
        line.setColor(Color.WHITE);
        line.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    private ImageView image(int id) {
        ImageView view = new ImageView(getContext());
        view.setId(id);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Finds a child view by id. */
    public View b(int id) {
        return findViewById(id);
    }

    /** Loads the after image (shown right of the split). */
    public void setAfterImage(String url) {
        c.b.a.b_2.d(getContext()).n(url).w(after);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long time) {
        if (child != after) return super.drawChild(canvas, child, time);
        canvas.save();
        canvas.clipRect(split * getWidth(), 0, getWidth(), getHeight());
        boolean more = super.drawChild(canvas, child, time);
        canvas.restore();
        return more;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        canvas.drawLine(split * getWidth(), 0, split * getWidth(), getHeight(), line);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) return action == MotionEvent.ACTION_UP;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        split = Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth())));
        invalidate();
        return true;
    }
}
