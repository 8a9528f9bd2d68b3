/*
 * On each snapshot, rebuilds host.userList from scratch, keeping only the users whose id appears
 * in host.idList, then calls b() on the adapter's a_6. Errors are ignored.
 */
package app.account;

import c.e.b.s.b_2$a;
import c.e.b.s.b_2$a$a;
import c.e.b.s.c_2;

import com.bramerel.ai.fix.Model.User;

public class UserFilterListener implements c.e.b.s.u {
    public final FollowListActivity host;

    public UserFilterListener(FollowListActivity host) {
        this.host = host;
    }

    @Override
    public void a(c_2 error) {}

    @Override
    public void b(c.e.b.s.b_2 snapshot) {
        host.userList.clear();
        // Keep only the users whose id is in the host's id list
        b_2$a children = snapshot.a();
        b_2$a$a iterator = new b_2$a$a(children);
        while (iterator.hasNext()) {
            User user = c.e.b.s.y.c1.o.a_2.b(iterator.next().a.q_2.getValue(), User.class);
            // Each equal entry adds the user once, so an id listed twice in idList adds that user
            // twice.
            for (String id : host.idList) {
                if (user.getId().equals(id)) host.userList.add(user);
            }
        }
        host.userAdapter.a_6.b();
    }
}
