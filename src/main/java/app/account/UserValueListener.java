/*
 * Listener that, on each b callback, converts the snapshot's held value into a User and stores it
 * on the activity's user field, replacing any earlier value; the a callback does nothing.
 */
package app.account;

import c.e.b.s.b_2;
import c.e.b.s.c_2;
import c.e.b.s.u;
import c.e.b.s.y.c1.o.a_2;

import com.bramerel.ai.fix.Model.User;
import com.bramerel.ai.fix.PostActivity;

public class UserValueListener implements u {
    public final PostActivity activity;
    public UserValueListener(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(b_2 snapshot) {
        activity.user = a_2.b(snapshot.a.q_2.getValue(), User.class);
    }

    @Override
    public void a(c_2 error) {

    }
}
