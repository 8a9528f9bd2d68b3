/*
 * Fills the profile header from the viewed user's stored record each time that record delivers a
 * value. The snapshot is converted to a User, which updates the image, username, full name and bio
 * views. Errors are ignored.
 */
package app.feed;

import c.e.b.p.m0.b1;
import c.e.b.s.b_2;
import c.e.b.s.c_2;
import c.e.b.s.y.c1.o.a_2;

import com.bramerel.ai.fix.Model.User;
import com.bramerel.ai.fix.R;
import com.bramerel.ai.fix.Utils;

public class ProfileDataListener implements c.e.b.s.u {

    public final ProfileFragment profileFragment;

    public ProfileDataListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void b(b_2 snapshot) {
        User user = a_2.b(snapshot.a.q_2.getValue(), User.class);

        // The record replaces the shared current user only when the profile on screen is the
        // signed-in user's own.
        if (profileFragment.profileId.equals(((b1) profileFragment.currentUser).r.q)) Utils.getInstance().currentUser = user;

        c.b.a.b_2.d(profileFragment.o()).n(user.getImageurl())
                .a(c.b.a.r.g_2.r(R.mipmap.ic_launcher)).w(profileFragment.profileImage);

        profileFragment.usernameView.setText(user.getUsername());
        profileFragment.fullNameView.setText(user.getName());
        profileFragment.bioView.setText(user.getBio());
    }

    @Override
    public void a(c_2 error) {

    }
}
