/*
 * Result listener for a notification's post read: b converts the snapshot value into a Post and
 * loads its image url into the image view given at construction; a does nothing.
 */
package app.list;

import android.widget.ImageView;

import c.e.b.s.b_2;
import c.e.b.s.c_2;
import c.e.b.s.u;
import c.e.b.s.y.c1.o.a_2;

import com.bramerel.ai.fix.Model.Post;
import com.bramerel.ai.fix.R;

public class PostImageListener implements u {
    public final NotificationAdapter adapter;
    public final ImageView imageView;
    public PostImageListener(NotificationAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void b(b_2 snapshot) {
        Post post = a_2.b(snapshot.a.q_2.getValue(), Post.class);
        // When the conversion yields null, nothing is loaded and the view keeps whatever image it
        // already had.
        if (post != null) c.b.a.b_2.d(adapter.context).n(post.getImageurl()).a(c.b.a.r.g_2.r(R.mipmap.ic_launcher)).w(imageView);
    }

    @Override
    public void a(c_2 error) {

    }
}
