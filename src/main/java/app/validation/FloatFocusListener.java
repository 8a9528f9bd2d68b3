/*
 * On every focus change, when E and F are both set, calls j(false) on the floatingLabel from
 * MaterialEditText.d when focus arrives and h() when it leaves, then forwards the event to L0 if
 * it is non-null.
 */
package app.validation;

import android.view.View;

import c.h.a.l;

import com.rengwuxian.materialedittext.MaterialEditText;

public class FloatFocusListener implements View.OnFocusChangeListener {

    public final MaterialEditText editText;

    public FloatFocusListener(MaterialEditText editText) {
        this.editText = editText;
    }


    @Override
    public void onFocusChange(View view, boolean hasFocus){
        if (editText.E && editText.F) {
            l floatingLabel = MaterialEditText.d(editText);
            if (hasFocus) floatingLabel.j(false); else floatingLabel.h();
        }

        if (editText.L0 != null)
            editText.L0.onFocusChange(view, hasFocus);
    }
}
