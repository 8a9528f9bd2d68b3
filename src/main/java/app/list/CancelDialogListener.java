/*
 * Negative-button handler for the delete dialog; its click does nothing, so pressing it only lets
 * the dialog close.
 */
package app.list;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(ProcessedPostAdapter adapter) {

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
