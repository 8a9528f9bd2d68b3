/*
 * Handles the read of the current user's node for RegisterActivity. When task.q() is false, the
 * error is only logged. When the read value is null, a new User built from the current user's
 * fields is written to Users/<id>. An existing node is never overwritten.
 */
package app.account;

import android.util.Log;

import c.e.a.b.k.d_2;
import c.e.b.p.m0.b1;

import com.bramerel.ai.fix.Model.User;
import com.bramerel.ai.fix.RegisterActivity;

public class UserCreateListener implements d_2<c.e.b.s.b_2> {

    public final RegisterActivity activity;

    public UserCreateListener(RegisterActivity activity){
        this.activity = activity;
    }
    @Override
    public void a(c.e.a.b.k.i<c.e.b.s.b_2> task) {
        if(!task.q()) {
            Log.e("testache", "error getting data " + task.l());
        }
        else {
            if (task.m().a.q_2.getValue() == null) {
                // null means user does not exist. Hence, create.
                User user = new User(((b1) activity.currentUser).r.s, ((b1) activity.currentUser).r.v, "", "", activity.currentUser.b0().toString(), ((b1) activity.currentUser).r.q, 0, false);
                // The node is keyed by the same r.q id that was passed into the User, so the path
                // and the stored id always match.
                c.e.b.s.i.b().c().f("Users").f(((b1) activity.currentUser).r.q).j(user);
            }
        }
    }
}
