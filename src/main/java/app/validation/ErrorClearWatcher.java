/*
 * Runs after every edit of one MaterialEditText: calls MaterialEditText.b on it, then clears its
 * error with setError(null) unless l0 is set, and posts an invalidate so it redraws. The other two
 * callbacks are empty.
 */
package app.validation;

import android.text.Editable;
import android.text.TextWatcher;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ErrorClearWatcher implements TextWatcher {

    public final MaterialEditText editText;

    public ErrorClearWatcher(MaterialEditText editText) {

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
        MaterialEditText.b(editText);
        if (!editText.l0) editText.setError(null);
        editText.postInvalidate();
    }
}
