/*
 * Opens the detail screen for a tapped post. The post id is first written under "postid" in the
 * "PREFS" preferences. Then a transaction built on the manager returned by K() gets a new
 * PostDetailFragment for fragment_container. These are the same steps as the post branch of
 * NotificationClickListener.
 */
package app.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.feed.PostDetailFragment;

import b.n.d.a_2;
import b.n.d.c0;
import b.n.d.k0;
import b.n.d.p;

import com.bramerel.ai.fix.Model.Post;
import com.bramerel.ai.fix.R;

public class PostClickListener implements View.OnClickListener {
    public final PostAdapter adapter;
    public final Post post;
    public PostClickListener(PostAdapter adapter, Post post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor editor = adapter.context.getSharedPreferences("PREFS",
                Context.MODE_PRIVATE).edit();
        editor.putString("postid", post.getPostid());
        editor.apply();
        // The adapter's context must be a p instance, or this cast throws ClassCastException.
        c0 fragmentManager = ((p) adapter.context).K();
        k0 fragmentTransaction = new a_2(fragmentManager);
        fragmentTransaction.g(R.id.fragment_container, new PostDetailFragment(), null);
        fragmentTransaction.c();
    }
}
