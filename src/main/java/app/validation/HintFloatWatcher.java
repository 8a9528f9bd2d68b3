/*
 * After each edit, when E is set, tracks in e0 whether the field holds text and calls j(false) or
 * h() on MaterialEditText.c's result only when that changes.
 */
package app.validation;

import android.text.Editable;
import android.text.TextWatcher;

import com.rengwuxian.materialedittext.MaterialEditText;

public class HintFloatWatcher implements TextWatcher {
    public final MaterialEditText editText;


    public HintFloatWatcher(MaterialEditText editText) {

        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!editText.E) return;
        if (editable.length() == 0) {
            if (editText.e0) {
                editText.e0 = false;
                MaterialEditText.c(editText).h();
            }
        } else {
            // e0 prevents repeat calls: typing "a" into an empty field sets e0 and calls j(false)
            // once, "ab" then does nothing, and deleting both letters calls h().
            if (!editText.e0) {
                editText.e0 = true;
                MaterialEditText.c(editText).j(false);
            }
        }
    }

}
