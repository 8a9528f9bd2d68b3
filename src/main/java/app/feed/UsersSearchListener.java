/*
 * Fills the fragment's users list from the whole "Users" node, but only while the search bar is
 * empty: it then clears the list, adds every child as a User in snapshot order and notifies
 * usersAdapter. While text is typed, the list is left to UsersListener.
 */
package app.feed;

import android.text.TextUtils;

import c.e.b.s.b_2;
import c.e.b.s.c_2;
import c.e.b.s.y.c1.o.a_2;

import com.bramerel.ai.fix.Model.User;

public class UsersSearchListener implements c.e.b.s.u {

    public final SearchFragment fragment;

    public UsersSearchListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(b_2 dataSnapshot) {
        if (TextUtils.isEmpty(fragment.searchBar.getText().toString())) {
            fragment.users.clear();

            for (b_2 snapshot : dataSnapshot.a()) {
                User user = a_2.b(snapshot.a.q_2.getValue(), User.class);
                fragment.users.add(user);
            }

            fragment.usersAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void a(c_2 databaseError) {

    }
}
