/*
 * Handles the upload button. With a user that has tokens, it maps selectedPosition onto an extra
 * string, passes an intent for PostActivity to J0 and calls finish on y0(). With zero tokens it
 * disables the upload button and, 500 ms later, runs a PurchaseTooltip built with the purchase
 * button. With no user it shows a restart message and logs user_is_null_upload.
 */
package app.feed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.bramerel.ai.fix.PostActivity;

public class UploadClickListener implements View.OnClickListener {
    public final PostFragment fragment;

    public UploadClickListener(PostFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        if(fragment.user!=null) {
            if (fragment.user.getTokens() > 0) {
                Intent intent = new Intent(fragment.o(), PostActivity.class);
                // Positions 0 to 3 give face, color, scratch and car. Any other position leaves
                // this default in the extra.
                String paramString = "";
                if (fragment.selectedPosition == 0) {
                    paramString = "face";
                } else if (fragment.selectedPosition == 1) {
                    paramString = "color";
                } else if (fragment.selectedPosition == 2) {
                    paramString = "scratch";
                } else if (fragment.selectedPosition == 3) {
                    paramString = "car";
                }
                intent.putExtra("extra", paramString);
                fragment.J0(intent);
                fragment.y0().finish();
            } else {
                // Disabling the button stops repeated taps while the tooltip is pending.
                fragment.uploadButton.setEnabled(false);
                new Handler().postDelayed(new PurchaseTooltip(fragment,fragment.purchaseButton),500);
            }
        } else {
            Toast.makeText(fragment.o(), "An error occurred. Restart the app.", Toast.LENGTH_SHORT).show();
            fragment.analytics.a("user_is_null_upload",new Bundle());
        }
    }
}
