/*
 * Builds the home feed screen. b0 inflates the layout and sets up the list. If Utils holds cached
 * posts it shows a copy at once; otherwise it shows an empty list under a progress dialog. When
 * the network check passes and firebaseUser is non-null, it attaches a UserLoadListener to that
 * user's entry under Users. That listener stores the user and calls loadFollowedPosts, whose
 * PostsLoadListener refills posts from the Posts node. Both listeners write straight into this
 * fragment's public fields, so posts, postAdapter, progressDialog and the views must be set before
 * they fire. callback is set in V and must be set before the empty button is tapped.
 */
package app.feed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.e.b.p.m0.b1;
import c.e.b.s.y.v0;
import app.account.PrefsManager;
import app.callback.SelectionListener;
import app.list.ProcessedPostAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.bramerel.ai.fix.Model.Post;
import com.bramerel.ai.fix.R;
import com.bramerel.ai.fix.Utils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends b.n.d.m {

    /**
     * The list the adapter shows. b0 gives it a fresh list, and PostsLoadListener then clears and
     * refills that same object in place, so the adapter and this field always share one list.
     */
    public List<Post> posts;
    /**
     * Publisher ids a post must match to be kept. b0 puts exactly one value in it, firebaseUser's
     * r.q, the same key used for the Users lookup.
     */
    public List<String> followingIds;
    public RecyclerView postsRecycler;
    public ProcessedPostAdapter postAdapter;
    public c.e.b.s.g_2 dbRef;
    public MaterialButton emptyButton;
    public RelativeLayout rootLayout;
    public c.e.b.p.s firebaseUser;
    public SelectionListener callback;
    public Activity activity;
    /**
     * Shown only when there is no cached feed; UserLoadListener's error path and both
     * PostsLoadListener paths dismiss it.
     */
    public ProgressDialog progressDialog;
    public FirebaseAnalytics analytics;
    /**
     * Set by loadFollowedPosts and passed to a.x in onDestroyView; it stays null until
     * loadFollowedPosts runs.
     */
    public PostsLoadListener postsListener;

    @SuppressLint("MissingPermission")
    @Override
    public View b0
            (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_home, container, false);
        // The shared PrefsManager is created the first time any home view is built; later builds
        // reuse it.
        if(PrefsManager.instance==null){PrefsManager.instance=new PrefsManager(o());}
        analytics= FirebaseAnalytics.getInstance(z0());
        emptyButton = view.findViewById(R.id.btn);
        rootLayout = view.findViewById(R.id.root);
        postsRecycler = view.findViewById(R.id.recycler_view_posts);
        postsRecycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(o());
        linearLayoutManager.D1(true);
        linearLayoutManager.C1(true);
        postsRecycler.setLayoutManager(linearLayoutManager);
        progressDialog=new ProgressDialog(o());
        progressDialog.setMessage("Retrieving photos...");
        // Add a check for internet connectivity
        if (Utils.getInstance().isNetworkAvailable(o())) {
            dbRef = c.e.b.s.i.b().c();
            firebaseUser = FirebaseAuth.getInstance().f;
            // A null dbRef and a null firebaseUser are both reported to analytics, but only a null
            // firebaseUser stops the loading below.
            if(dbRef==null){analytics.a("mRef_is_null_home",new Bundle());}
            if(firebaseUser==null){analytics.a("fUser_is_null_home",new Bundle());}
            else {
                // With this single entry, PostsLoadListener keeps only posts whose publisher
                // equals this one value.
                followingIds = new ArrayList<>();followingIds.add(((b1) firebaseUser).r.q);
                // A cached list from an earlier load lets the feed appear without waiting. It is
                // copied, so this view's list starts as a separate object from the cache.
                if (Utils.getInstance().posts != null) {
                    posts=new ArrayList<>(Utils.getInstance().posts);
                    // A non-empty cache hides the empty button and aligns the layout to the start.
                    // An empty cache centres the layout and shows the button, which calls
                    // callback. PostsLoadListener repeats this choice after every load.
                    if(posts.size()>0){
                        emptyButton.setVisibility(View.GONE);
                        rootLayout.setGravity(Gravity.START);
                    } else {
                        rootLayout.setGravity(Gravity.CENTER);
                        emptyButton.setVisibility(View.VISIBLE);
                    }
                    postAdapter = new ProcessedPostAdapter(o(), posts);
                    postsRecycler.setAdapter(postAdapter);
                    postAdapter.a_6.b();
                } else {
                    // No cache yet: the adapter starts on an empty list, and the dialog blocks the
                    // screen until a listener dismisses it.
                    posts = new ArrayList<>();postAdapter = new ProcessedPostAdapter(o(), posts);
                    postsRecycler.setAdapter(postAdapter);
                    progressDialog.show();
                }
                // The Users entry is read first, and its listener calls loadFollowedPosts, so
                // posts are fetched only after a user record has been converted.
                c.e.b.s.p query= dbRef.f("Users").f(((b1) firebaseUser).r.q);
                UserLoadListener listener = new UserLoadListener(this);
                query.a(new v0(query.a, new c.e.b.s.n(query, listener), query.c()));
            }
        } else {
            // Offline, nothing is queried and no adapter is set, so posts and postAdapter stay
            // null for this view.
            Toast.makeText(o(), "Internet connection not available!", Toast.LENGTH_SHORT).show();
        }
        emptyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onSelected("data");
            }
        });
        // Return the created view
        return view;
    }

    @Override
    public void V(Context context) {
        // The host is kept in activity as the fallback UserLoadListener uses when l() returns
        // null.
        super.V(context);activity = (Activity) context;
        // A host that does not implement SelectionListener fails here rather than at the first tap
        // on the empty button.
        if (context instanceof SelectionListener) {
            callback = (SelectionListener) context;
        } else {throw new RuntimeException(context.toString() + " must implement Fragment Post Main");}
    }

    /**
     * Called by UserLoadListener. It attaches a new PostsLoadListener to the whole Posts node and
     * keeps it in postsListener, so onDestroyView can pass the same object to a.x. A second call
     * overwrites the field, leaving only the newest listener reachable from it.
     */
    public static void loadFollowedPosts(HomeFragment fragment){
        c.e.b.s.p query= fragment.dbRef.f("Posts");
        fragment.postsListener= new PostsLoadListener(fragment);
        query.a(new v0(query.a,fragment.postsListener,query.c()));
    }

    // The feed's listener ends with its view; the next view attaches its own.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If the user lookup never reached loadFollowedPosts, postsListener is null and null is
        // what gets passed here.
        c.e.b.s.i.b().c().a.x(postsListener);
    }

}
