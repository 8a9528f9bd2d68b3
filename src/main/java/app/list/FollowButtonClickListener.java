/*
 * Toggles a follow between the signed-in user and a row's user, based on the text shown on the
 * row's follow button. Both directions of the relation are written or removed together, so
 * Follow/me/following and Follow/user/followers stay mirrored.
 */
package app.list;

import android.view.View;

import c.e.b.p.m0.b1;

import com.bramerel.ai.fix.Model.User;

/**
 * Follows or unfollows the row's user; FollowStateListener then updates the button's text.
 */
public class FollowButtonClickListener implements View.OnClickListener {
    public final UserAdapter adapter;public final UserAdapter.UserViewHolder holder;public final User user;
    public FollowButtonClickListener(UserAdapter adapter, UserAdapter.UserViewHolder holder, User user){
        this.adapter=adapter;this.holder=holder;this.user=user;
    }

    @Override
    public void onClick(View v) {
        // The signed-in user's id, read through b1; the cast fails if adapter.firebaseUser holds
        // any other type.
        String me = ((b1) adapter.firebaseUser).r.q;
        c.e.b.s.g_2 follow = c.e.b.s.i.b().c().f("Follow");
        // Only the exact text "follow" adds the follow; any other text, such as "following",
        // removes both entries.
        if (holder.followButton.getText().toString().equals("follow")) {
            follow.f(me).f("following").f(user.getId()).j(Boolean.TRUE);
            follow.f(user.getId()).f("followers").f(me).j(Boolean.TRUE);
        } else {
            follow.f(me).f("following").f(user.getId()).i();
            follow.f(user.getId()).f("followers").f(me).i();
        }
    }
}
