/*
 * Result listener for a notification's user read. b converts the snapshot into a User and shows
 * the launcher icon when its image url is the literal "default". Otherwise it loads that url into
 * the image view. It then puts the username into the name view, and a does nothing.
 */
package app.list;

import android.widget.ImageView;
import android.widget.TextView;

import c.e.b.s.b_2;
import c.e.b.s.c_2;
import c.e.b.s.u;
import c.e.b.s.y.c1.o.a_2;

import com.bramerel.ai.fix.Model.User;
import com.bramerel.ai.fix.R;

public class UserProfileListener implements u {
    public final NotificationAdapter adapter;
    public final ImageView imageView;
    public final TextView nameView;
    public UserProfileListener(NotificationAdapter adapter, ImageView imageView, TextView nameView) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.nameView = nameView;
    }

    @Override
    public void b(b_2 snapshot) {
        User user = a_2.b(snapshot.a.q_2.getValue(), User.class);
        // "default" is matched exactly, so any other image url string is passed to the loader.
        if (user.getImageurl().equals("default")) {
            imageView.setImageResource(R.mipmap.ic_launcher);
        } else {
            c.b.a.b_2.d(adapter.context).n(user.getImageurl())
                    .a(c.b.a.r.g_2.r(R.mipmap.ic_launcher)).w(imageView);
        }
        nameView.setText(user.getUsername());
    }

    @Override
    public void a(c_2 error) {

    }
}
