/*
 * When saving the user record fails, shows the exception message in a toast and re-enables the
 * claim button so it can be pressed again.
 */
package app.feed;

import android.widget.Toast;

import c.e.a.b.k.e_2;

public class PurchaseErrorListener implements e_2 {
    public final PostFragment fragment;

    public PurchaseErrorListener(PostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(Exception e) {
        Toast.makeText(fragment.o(), "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        fragment.claimButton.setEnabled(true);
    }
}
