/*
 * Opens a user's profile when a row is clicked. In fragment mode it saves the user's id as
 * profileId in the PROFILE preferences. It then passes K() of the context, cast to b.n.d.p, to a
 * new a_2 and calls g with fragment_container and a new ProfileFragment, then c. Otherwise it
 * starts MainActivity with the id as the publisherId extra.
 */
package app.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import b.n.d.a_2;
import b.n.d.c0;
import b.n.d.k0;

import app.feed.ProfileFragment;

import com.bramerel.ai.fix.MainActivity;
import com.bramerel.ai.fix.Model.User;
import com.bramerel.ai.fix.R;

public class UserClickListener implements View.OnClickListener {
    public final UserAdapter adapter;public final User user;
    public UserClickListener(UserAdapter adapter, User user){this.adapter=adapter;this.user=user;}

    @Override
    public void onClick(View v) {
        if (adapter.isFragmentMode){
            // The id is saved first because the new ProfileFragment is created with no arguments,
            // so the preference is the only place the id is passed.
            adapter.context.getSharedPreferences("PROFILE", Context.MODE_PRIVATE).edit().putString("profileId", user.getId()).apply();
            // In fragment mode adapter.context must be a b.n.d.p, or this cast throws.
            c0 fragmentManager = ((b.n.d.p)adapter.context).K();
            k0 transaction = new a_2(fragmentManager);
            transaction.g(R.id.fragment_container, new ProfileFragment(), null);
            transaction.c();
        } else {
            Intent intent = new Intent(adapter.context, MainActivity.class);
            intent.putExtra("publisherId", user.getId());
            adapter.context.startActivity(intent);
        }
    }
}
