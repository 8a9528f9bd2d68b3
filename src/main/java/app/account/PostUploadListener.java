/*
 * Finishes publishing a post once the image upload task completes. It keeps the download URL on
 * the PostActivity and writes the post under Posts/<new key>. For each hashtag in the description
 * it writes an entry under HashTags/<tag>/<key>. It then dismisses the progress dialog and spends
 * one of the user's tokens. The post and tag writes happen before the user check, so a post stays
 * stored even when no user entry is loaded.
 */
package app.account;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;

import c.e.a.b.k.d_2;
import c.e.b.p.m0.b1;
import c.e.b.s.a0.c_2;
import c.e.b.s.p;
import c.e.b.s.y.o;
import c.e.b.s.y.v0;

import com.google.firebase.auth.FirebaseAuth;
import com.bramerel.ai.fix.Model.User;
import com.bramerel.ai.fix.PostActivity;

import java.util.HashMap;
import java.util.List;

public class PostUploadListener implements d_2<Uri> {
    public final PostActivity postActivity;
    public final ProgressDialog progressDialog;

    public PostUploadListener(PostActivity postActivity, ProgressDialog progressDialog) {
        this.postActivity = postActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(c.e.a.b.k.i<Uri> task) {
        // A failed upload is reported by PostFailureListener.
        if (!task.q()) {
            progressDialog.dismiss();
            return;
        }
        Uri downloadUrl = task.m();
        postActivity.imageUrl = downloadUrl.toString();

        // Generate a new key under "Posts"
        c.e.b.s.i database = c.e.b.s.i.b();
        database.a();
        c.e.b.s.y.c1.n.d("Posts");
        c.e.b.s.y.k postsPath = new c.e.b.s.y.k("Posts");
        o repo = database.c_4;
        c_2 childKey = c_2.e(c.e.b.s.y.c1.i.a(repo.b_4.a()));
        String postKey = new c.e.b.s.g_2(repo, postsPath.i(childKey)).g();

        HashMap map = new HashMap<>();
        map.put("postid", postKey);
        map.put("imageurl", postActivity.imageUrl);
        map.put("description", postActivity.description.getText().toString());
        map.put("publisher", ((b1) FirebaseAuth.getInstance().f).r.q);

        if (postKey == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        if (postsPath.isEmpty()) {
            c.e.b.s.y.c1.n.d(postKey);
        } else {
            c.e.b.s.y.c1.n.c(postKey);
        }
        c.e.b.s.y.k postPath = postsPath.h(new c.e.b.s.y.k(postKey));
        new c.e.b.s.g_2(repo, postPath).j(map);

        c.e.b.s.g_2 tagsRef = c.e.b.s.i.b().c().f("HashTags");

        List<String> hash = postActivity.description.getHashtags();
        if (!hash.isEmpty()) {
            for (String tag : hash) {
                // The same map is cleared and reused, so each tag entry holds just tag and postid.
                // Tags are lowercased in both key and value, so "Sunset" and "sunset" land under
                // one node.
                map.clear();
                map.put("tag", tag.toLowerCase());
                map.put("postid", postKey);
                tagsRef.f(tag.toLowerCase()).f(postKey).j(map);
            }
        }
        progressDialog.dismiss();

        PostActivity activity = postActivity;
        p userQuery = activity.reference.f("Users").f(((b1) activity.firebaseUser).r.q);
        UserValueListener userValueListener = new UserValueListener(activity);
        // A value listener for Users/<uid> is registered before activity.user is read below.
        userQuery.a(new v0(userQuery.a, userValueListener, userQuery.c()));

        // Without the user's entry no token can be spent; the post is stored, so go back to Home.
        if (activity.user == null) {
            activity.analytics.a("user_is_null_remove", new Bundle());
            activity.backToMain();
            return;
        }
        User user = activity.user;
        // Tokens are decremented locally, e.g. 5 becomes 4. The whole User object is then written
        // back to Users/<uid>, with TokenSpentListener and ToastFailureListener attached.
        user.setTokens(user.getTokens() - 1);
        activity.reference.f("Users").f(((b1) activity.firebaseUser).r.q).j(activity.user).f(new TokenSpentListener(activity)).d(new ToastFailureListener(activity));
    }
}
