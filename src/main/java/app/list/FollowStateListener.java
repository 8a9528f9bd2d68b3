/*
 * Sets one row's follow button text from a snapshot of a following list. It looks up userId
 * through G and h and checks whether the result's q_2 is empty: not empty gives "following", empty
 * gives "follow". The adapter argument is accepted but not stored.
 */
package app.list;

import android.widget.Button;

import c.e.b.s.b_2;
import c.e.b.s.c_2;

public class FollowStateListener implements c.e.b.s.u {
    public final String userId;public final Button followButton;
    public FollowStateListener(UserAdapter adapter, String userId, Button followButton
    ){this.userId=userId;this.followButton=followButton;}
    @Override
    public void b(b_2 snapshot) {
        if(!c.e.b.s.a0.j.h(snapshot.a.q_2.G(new c.e.b.s.y.k(userId))).q_2.isEmpty()){
            followButton.setText("following");
        } else {
            followButton.setText("follow");
        }
    }
    @Override
    public void a(c_2 error) {}
}
