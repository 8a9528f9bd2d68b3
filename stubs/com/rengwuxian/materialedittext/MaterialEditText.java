// Stand-in for rengwuxian's MaterialEditText: an EditText whose hint floats up as a label once text is entered.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import app.validation.ErrorClearWatcher;
import app.validation.FloatFocusListener;
import app.validation.HintFloatWatcher;
import c.h.a.l;

public class MaterialEditText extends EditText {
    /** E: floating label on; F: label highlights on focus; e0: label shown; l0: keep errors while typing. */
    public boolean E = true, F = true, e0, l0;
    /** The outer focus listener, called by FloatFocusListener. */
    public OnFocusChangeListener L0;
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float labelSize, labelFraction, focusFraction;
    private l labelAnimator, focusAnimator;

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        labelPaint.setTextSize(labelSize);
        setPadding(getPaddingLeft(), getPaddingTop() + (int) (labelSize * 1.5f), getPaddingRight(), getPaddingBottom());
        if (getText().length() > 0) {
            e0 = true;
            labelFraction = 1f;
        }
        addTextChangedListener(new HintFloatWatcher(this));
        super.setOnFocusChangeListener(new FloatFocusListener(this));
        addTextChangedListener(new ErrorClearWatcher(this));
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        L0 = listener;
    }

    /** Re-checks the text after an edit; this stand-in has no character counter to update. */
    public static void b(MaterialEditText view) {
    }

    /** The animator that floats the label in and out. */
    public static l c(MaterialEditText view) {
        if (view.labelAnimator == null) view.labelAnimator = new l(a -> {
            view.labelFraction = (float) a.getAnimatedValue();
            view.invalidate();
        });
        return view.labelAnimator;
    }

    /** The animator that highlights the label while focused. */
    public static l d(MaterialEditText view) {
        if (view.focusAnimator == null) view.focusAnimator = new l(a -> {
            view.focusFraction = (float) a.getAnimatedValue();
            view.invalidate();
        });
        return view.focusAnimator;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence hint = getHint();
        if (!E || labelFraction <= 0f || hint == null) return;
        labelPaint.setColor(focusFraction > 0.5f ? getCurrentTextColor() : getCurrentHintTextColor());
        labelPaint.setAlpha((int) (255 * labelFraction));
        float y = getScrollY() + labelSize * (2f - labelFraction);
        canvas.drawText(hint.toString(), getScrollX() + getPaddingLeft(), y, labelPaint);
    }
}
