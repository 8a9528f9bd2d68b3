/*
 * Refills FollowListActivity's idList with each child's b() value, then calls
 * FollowListActivity.updateList.
 */
package app.account;

import c.e.b.s.b_2$a;
import c.e.b.s.b_2$a$a;
import c.e.b.s.c_2;

public class ItemListRefresher implements c.e.b.s.u {

    public final FollowListActivity owner;

    public ItemListRefresher(FollowListActivity owner){
        this.owner = owner;
    }
    @Override
    public void b(c.e.b.s.b_2 dataSnapshot) {
        // The list is emptied before refilling, so each call mirrors only the current snapshot; on
        // error, a leaves the previous list in place.
        owner.idList.clear();
        b_2$a children = dataSnapshot.a();
        b_2$a$a it = new b_2$a$a(children);
        while(it.hasNext()) {
            c.e.b.s.b_2 shot = it.next();
            owner.idList.add(shot.b());
        }
        FollowListActivity.updateList(owner);
    }

    @Override
    public void a(c_2 error) {

    }

}
