/*
 * When c is called, it copies PostActivity's user into the currentUser field of the Utils
 * singleton, then opens MainActivity and finishes PostActivity.
 */
package app.account;

import android.content.Intent;

import c.e.a.b.k.f_2;

import com.bramerel.ai.fix.MainActivity;
import com.bramerel.ai.fix.PostActivity;
import com.bramerel.ai.fix.Utils;

public class TokenSpentListener implements f_2<Void> {

    public final PostActivity activity;

    public TokenSpentListener(PostActivity activity){
        this.activity = activity;
    }

    @Override
    public void c(Void unused) {

        // Set before startActivity, so the value is already in place when MainActivity is started.
        Utils.getInstance().currentUser = activity.user;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
