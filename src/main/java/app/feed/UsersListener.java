/*
 * Fills the results of the latest prefix query: each snapshot clears the fragment's users list,
 * converts every child to a User, appends them in snapshot order and then notifies usersAdapter
 * once.
 */
package app.feed;

import c.e.b.s.b_2;
import c.e.b.s.c_2;
import c.e.b.s.y.c1.o.a_2;

import com.bramerel.ai.fix.Model.User;

public class UsersListener implements c.e.b.s.u {

    public final SearchFragment fragment;

    public UsersListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(b_2 dataSnapshot) {
        fragment.users.clear();
        for (b_2 snapshot : dataSnapshot.a()) {
            User user = a_2.b(snapshot.a.q_2.getValue(), User.class);
            fragment.users.add(user);
        }

        fragment.usersAdapter.notifyDataSetChanged();
    }

    @Override
    public void a(c_2 databaseError) {

    }
}
