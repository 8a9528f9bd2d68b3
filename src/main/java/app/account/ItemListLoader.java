/*
 * Rebuilds FollowListActivity's idList from a snapshot, then calls FollowListActivity.updateList.
 * Errors reach a, which does nothing.
 */
package app.account;

import c.e.b.s.b_2$a;
import c.e.b.s.b_2$a$a;
import c.e.b.s.c_2;

public class ItemListLoader implements c.e.b.s.u {

    public final FollowListActivity owner;

    public ItemListLoader(FollowListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void b(c.e.b.s.b_2 dataSnapshot) {
        // Clearing first drops ids that have left the snapshot and prevents duplicates across
        // calls; children are appended in iteration order.
        owner.idList.clear();
        b_2$a children = dataSnapshot.a();
        b_2$a$a it = new b_2$a$a(children);
        while(it.hasNext()) {
            c.e.b.s.b_2 snapshot = it.next();
            owner.idList.add(snapshot.b());
        }
        FollowListActivity.updateList(owner);
    }

    @Override
    public void a(c_2 error) {

    }
}
