// Stand-in for Play billing's purchases-updated receiver: b registered, c_4 its manager.
package c.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class b0 extends BroadcastReceiver {
    public boolean b;
    public final a0 c_4;

    public b0(a0 manager) {
        c_4 = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // purchases reach the client through its ResultReceiver instead
    }
}
