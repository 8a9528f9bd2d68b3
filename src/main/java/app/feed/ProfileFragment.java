/*
 * Shows a user's profile: header data, a grid of that user's posts, follower and following counts,
 * and a button that either edits the profile or follows and unfollows. The viewed id comes from a
 * one-shot "PROFILE" preference, falling back to the signed-in user. Four database listeners feed
 * the views and are kept in fields so onDestroyView can remove them. The button's label decides
 * what a press does.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.EditProfileActivity;
import app.account.FollowListActivity;
import app.account.OptionsActivity;
import app.list.PostAdapter;

import c.e.b.p.m0.b1;
import c.e.b.s.y.v0;

import com.google.firebase.auth.FirebaseAuth;
import com.bramerel.ai.fix.Model.Post;
import com.bramerel.ai.fix.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment extends b.n.d.m {
    public RecyclerView picturesRecycler, savedRecycler;
    public PostAdapter picturesAdapter, savedAdapter;
    public List<Post> pictures, savedPosts;

    public ImageView optionsButton, myPicturesButton, savedPicturesButton;
    public CircleImageView profileImage;
    public TextView fullNameView, followingView, followersView, usernameView, bioView;
    public Button editProfileButton;

    public c.e.b.p.s currentUser;

    public String profileId;
    /**
     * These fields hold the exact listener instances registered in b0, which onDestroyView needs
     * for removal. followListener is set only when viewing another user.
     */
    public c.e.b.s.u dataListener, picturesListener, countsListener, followListener;

    @Override
    public View b0(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        currentUser = FirebaseAuth.getInstance().f;
        SharedPreferences prefs = o().getSharedPreferences("PROFILE", Context.MODE_PRIVATE);

        // A stored id other than "none" is used once: the preferences are cleared right away, so
        // the next open falls back to the signed-in user.
        String id = prefs.getString("profileId", "none");
        if (id.equals("none")) {
            profileId = ((b1) currentUser).r.q;
        } else {
            profileId = id;
            o().getSharedPreferences("PROFILE", Context.MODE_PRIVATE).edit().clear().apply();
        }

        profileImage = view.findViewById(R.id.image_profile);
        optionsButton = view.findViewById(R.id.options);
        followersView = view.findViewById(R.id.followers);
        followingView = view.findViewById(R.id.following);
        TextView postsView = view.findViewById(R.id.posts);
        fullNameView = view.findViewById(R.id.fullname);
        bioView = view.findViewById(R.id.bio);
        usernameView = view.findViewById(R.id.username);
        myPicturesButton = view.findViewById(R.id.my_pictures);
        savedPicturesButton = view.findViewById(R.id.saved_pictures);
        editProfileButton = view.findViewById(R.id.edit_profile);

        picturesRecycler = view.findViewById(R.id.recucler_view_pictures);
        picturesRecycler.setHasFixedSize(true);
        // Both grids use three columns, and only one is visible at a time, switched by the two
        // buttons below.
        picturesRecycler.setLayoutManager(new GridLayoutManager(o(), 3));
        pictures = new ArrayList<>();
        picturesAdapter = new PostAdapter(o(), pictures);
        picturesRecycler.setAdapter(picturesAdapter);

        savedRecycler = view.findViewById(R.id.recucler_view_saved);
        savedRecycler.setHasFixedSize(true);
        savedRecycler.setLayoutManager(new GridLayoutManager(o(), 3));
        savedPosts = new ArrayList<>();
        savedAdapter = new PostAdapter(o(), savedPosts);
        savedRecycler.setAdapter(savedAdapter);

        // The viewed user's record feeds ProfileDataListener.
        c.e.b.s.p userReference = c.e.b.s.i.b().c().f("Users").f(profileId);
        dataListener = new ProfileDataListener(this);
        userReference.a(new v0(userReference.a, dataListener, userReference.c()));

        c.e.b.s.p postsRef = c.e.b.s.i.b().c().f("Posts");
        // Listens to the whole Posts node and keeps only the posts whose publisher is the viewed
        // profile.
        postsRef.a(new v0(postsRef.a, picturesListener = new c.e.b.s.u() {
            @Override
            public void b(c.e.b.s.b_2 snapshot) {
                // Keys are in time order, so adding each at the front lists the newest first.
                pictures.clear();
                for (c.e.b.s.b_2 child : snapshot.a()) {
                    Post post = c.e.b.s.y.c1.o.a_2.b(child.a.q_2.getValue(), Post.class);
                    if (profileId.equals(post.getPublisher())) pictures.add(0, post);
                }
                picturesAdapter.a_6.b();
                // The count is the number of matched posts; 4 matches show "4 Posts".
                postsView.setText(pictures.size() + " Posts");
            }

            @Override
            public void a(c.e.b.s.c_2 error) {}
        }, postsRef.c()));

        c.e.b.s.p followsRef = c.e.b.s.i.b().c().f("Follow").f(profileId);
        // Refreshes both counts from the viewed profile's followers and following children on each
        // change.
        followsRef.a(new v0(followsRef.a, countsListener = new c.e.b.s.u() {
            @Override
            public void b(c.e.b.s.b_2 snapshot) {
                followersView.setText(snapshot.a.q_2.G(new c.e.b.s.y.k("followers")).U() + " Followers");
                followingView.setText(snapshot.a.q_2.G(new c.e.b.s.y.k("following")).U() + " Following");
            }

            @Override
            public void a(c.e.b.s.c_2 error) {}
        }, followsRef.c()));

        // On your own profile the button is labelled for editing. For other profiles,
        // FollowStateListener watches the signed-in user's following list and is handed the
        // button.
        if (profileId.equals(((b1) currentUser).r.q)) {
            editProfileButton.setText("Edit profile");
        } else {
            c.e.b.s.p followRef = c.e.b.s.i.b().c().f("Follow").f(((b1) currentUser).r.q).f("following");
            followRef.a(new v0(followRef.a, followListener = new app.list.FollowStateListener(null, profileId, editProfileButton), followRef.c()));
        }
        editProfileButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The current label chooses the action, so it has to match these exact strings.
                String editText = editProfileButton.getText().toString();

                if (editText.equals("Edit profile")) {
                    J0(new Intent(o(), EditProfileActivity.class));
                } else {
                    // Following writes two mirrored entries: the viewed id under the signed-in
                    // user's following, and the signed-in id under the viewed user's followers.
                    if (editText.equals("follow")) {
                        c.e.b.s.i.b().c()
                                .f("Follow").f(((b1) currentUser).r.q).f("following")
                                .f(profileId).j(Boolean.TRUE);

                        c.e.b.s.i.b().c()
                                .f("Follow").f(profileId)
                                .f("followers").f(((b1) currentUser).r.q)
                                .j(Boolean.TRUE);
                    } else {
                        // Any other label calls i() on the same two mirrored paths.
                        c.e.b.s.i.b().c().f("Follow").f(((b1) currentUser).r.q)
                                .f("following").f(profileId)
                                .i();

                        c.e.b.s.i.b().c().f("Follow").f(profileId).f("followers")
                                .f(((b1) currentUser).r.q).i();
                    }
                }
            }
        });

        // The posted-pictures grid is shown first.
        picturesRecycler.setVisibility(View.VISIBLE);
        savedRecycler.setVisibility(View.GONE);

        myPicturesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                picturesRecycler.setVisibility(View.VISIBLE);
                savedRecycler.setVisibility(View.GONE);
            }
        });

        savedPicturesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                picturesRecycler.setVisibility(View.GONE);
                savedRecycler.setVisibility(View.VISIBLE);
            }
        });

        followersView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(o(), FollowListActivity.class);
                intent.putExtra("id", profileId);
                // The followers and following lists open the same activity, told apart by the
                // title extra "followers" or "followings".
                intent.putExtra("title", "followers");

                J0(intent);
            }
        });

        followingView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(o(), FollowListActivity.class);
                intent.putExtra("id", profileId);
                intent.putExtra("title", "followings");

                J0(intent);
            }
        });

        optionsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                J0(new Intent(o(), OptionsActivity.class));
            }
        });

        return view;
    }

    // The profile's listeners end with its view; the next view attaches its own.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The repo is reached through a fresh database reference, and removal is by the listener
        // instances stored in b0.
        c.e.b.s.y.o repo = c.e.b.s.i.b().c().a;
        repo.x(dataListener);
        repo.x(picturesListener);
        repo.x(countsListener);
        repo.x(followListener);
    }
}
