/*
 * Handles the home screen's read of a Users entry. It converts the snapshot to User, stores it as
 * Utils' currentUser and passes a label to P().o on the host. The label is built from
 * codePointToString(128247), the app name and, when the user is non-null, the token count. Only a
 * non-null user leads to loadFollowedPosts, so without a user record the posts are never
 * requested.
 */
package app.feed;

import android.os.Bundle;

import c.e.b.s.b_2;
import c.e.b.s.c_2;
import c.e.b.s.y.c1.o.a_2;

import com.bramerel.ai.fix.Model.User;
import com.bramerel.ai.fix.R;
import com.bramerel.ai.fix.Utils;

public class UserLoadListener implements c.e.b.s.u {
    public final HomeFragment fragment;
    public UserLoadListener(HomeFragment fragment){this.fragment=fragment;}
    @Override
    public void b(b_2 snapshot) {
        User user = a_2.b(snapshot.a.q_2.getValue(), User.class);
        Utils.getInstance().currentUser=user;
        if(user==null){fragment.analytics.a("user_is_null_home",new Bundle());}
        // l() is used when non-null. Otherwise the activity saved in V stands in, and any
        // exception on that path is caught and logged as mact_is_null.
        if(fragment.l()!=null) {
            if(user==null){
                fragment.l().runOnUiThread(()->((b.b.k.j) fragment.l()).P().o(Utils.getInstance().codePointToString(128247) + " " + fragment.K(R.string.app_name)));
            } else {
                // The label is built inside runOnUiThread. For example, 7 tokens gives the prefix,
                // a space, the app name and " - 7 tokens".
                fragment.l().runOnUiThread(() -> ((b.b.k.j)fragment.l()).P().o(Utils.getInstance().codePointToString(128247)
                        +" "+ fragment.K(R.string.app_name) +  " - " + user.getTokens() + " tokens" ));
                // The posts request is made right after the label update is queued, without
                // waiting for it to run.
                HomeFragment.loadFollowedPosts(fragment);
            }
        } else {
            fragment.analytics.a("act_is_null",new Bundle());
            try{
                if(user==null){
                    fragment.activity.runOnUiThread(()->((b.b.k.j) fragment.activity).P().o(Utils.getInstance().codePointToString(128247) + " " + fragment.activity.getString(R.string.app_name)));
                } else {
                    fragment.activity.runOnUiThread(() -> ((b.b.k.j)fragment.activity).P().o(Utils.getInstance().codePointToString(128247)
                            + " " + fragment.activity.getString(R.string.app_name) +  " - " + user.getTokens() + " tokens" ));
                    HomeFragment.loadFollowedPosts(fragment);
                }
            }catch (Exception e){ fragment.analytics.a("mact_is_null",new Bundle());
            }
        }
    }

    @Override
    public void a(c_2 error) {
        // The dialog is closed here so a failed user read does not leave it open; the feed is not
        // requested on this path.
        fragment.progressDialog.dismiss();fragment.progressDialog.cancel();
        fragment.analytics.a("db_error_one",new Bundle());
    }
}
