/*
 * Refreshes the home feed from the Posts node. Each child is converted to Post and kept only if
 * its publisher equals an id in followingIds. Then the progress dialog is closed, the list is
 * published as Utils' cache and the empty-state layout is chosen. On error it closes the dialog
 * and logs db_error_two.
 */
package app.feed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import c.e.b.s.b_2;
import c.e.b.s.c_2;
import c.e.b.s.y.c1.o.a_2;

import com.bramerel.ai.fix.Model.Post;
import com.bramerel.ai.fix.Utils;

public class PostsLoadListener implements c.e.b.s.u {
    public final HomeFragment fragment;
    public PostsLoadListener(HomeFragment fragment){this.fragment=fragment;}
    @Override
    public void b(b_2 snapshot) {
        fragment.posts.clear();
        for (b_2 child : snapshot.a()) {
            Post post = a_2.b(child.a.q_2.getValue(), Post.class);
            // If an id appeared twice in followingIds, a matching post would be added twice. With
            // HomeFragment's single-entry list, each match is added once.
            for(String id : fragment.followingIds){
                if (post.getPublisher().equals(id)) {
                    fragment.posts.add(post);
                }
            }
        }fragment.progressDialog.dismiss();fragment.progressDialog.cancel();
        // The cache now holds this same list object, not a copy, so a later clear here also
        // empties the cache; HomeFragment copies it when reading.
        Utils.getInstance().posts=fragment.posts;
        // The same choice as in b0. For example, zero matches centre the layout and show the empty
        // button.
        if(fragment.posts.size()>0){
            fragment.emptyButton.setVisibility(View.GONE);
            fragment.rootLayout.setGravity(Gravity.START);
        } else {
            fragment.rootLayout.setGravity(Gravity.CENTER);
            fragment.emptyButton.setVisibility(View.VISIBLE);
        }
        fragment.postAdapter.a_6.b();
    }

    @Override
    public void a(c_2 error) {
        fragment.progressDialog.dismiss();fragment.progressDialog.cancel();
        fragment.analytics.a("db_error_two",new Bundle());
    }
}
