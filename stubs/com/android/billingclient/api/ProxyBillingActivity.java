// Stand-in for Play billing's purchase screen: runs the buy intent, hands its result to "result_receiver".
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        try {
            startIntentSenderForResult(buyIntent.getIntentSender(), 100, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // A launch that throws reaches the receiver as code 1, user cancelled, in this stub,
            // while Play billing's own activity sends 6, an error.
            onActivityResult(100, RESULT_CANCELED, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        Bundle extras = data == null ? null : data.getExtras();
        int code = extras != null ? c.e.a.b.g.i.b_2.a(extras, "ProxyBillingActivity") : resultCode == RESULT_OK ? 6 : 1;
        receiver.send(code, extras);
        finish();
    }
}
