/*
 * Rebuilds the fragment's notification list from the children of each snapshot, converting each
 * child to Notification. It then reverses the order and tells the adapter to refresh; errors are
 * ignored.
 */
package app.feed;

import c.e.b.s.b_2;
import c.e.b.s.c_2;
import c.e.b.s.y.c1.o.a_2;

import com.bramerel.ai.fix.Model.Notification;

import java.util.Collections;

public class NotificationsLoadListener implements c.e.b.s.u {
    public final NotificationFragment notificationsFragment;
    public NotificationsLoadListener(NotificationFragment notificationsFragment){
        this.notificationsFragment=notificationsFragment;
    }
    @Override
    public void b(b_2 snapshot) {
        // Clearing first stops repeated snapshots from piling up. For example, children n1, n2, n3
        // end up shown as n3, n2, n1.
        notificationsFragment.notifications.clear();
        for (b_2 child : snapshot.a()) {
            notificationsFragment.notifications.add(a_2.b(child.a.q_2.getValue(),Notification.class));
        }
        Collections.reverse(notificationsFragment.notifications);
        notificationsFragment.adapter.a_6.b();
    }
    @Override
    public void a(c_2 error) {}
}
