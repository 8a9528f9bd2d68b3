/*
 * Lets the signed-in user post a cropped photo with a description under Posts. onCreate starts
 * following the user's Users entry, prefills the description with a hashtag from the "extra"
 * intent extra, and opens the crop screen. onActivityResult either shows the cropped image or
 * returns to MainActivity. upload then stores the image under posts/ and chains a continuation
 * that builds a follow-up request on the stored file, a success listener that gets the progress
 * dialog, and a failure listener, all bound to this activity.
 */
package com.bramerel.ai.fix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.account.PostFailureListener;
import app.account.PostUploadListener;
import app.account.PostDownloadUrlContinuation;
import app.account.UserValueListener;

import c.e.b.p.m0.b1;
import c.e.b.s.p;
import c.e.b.s.y.v0;

import com.bramerel.ai.fix.Model.User;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView;

/**
 * Crops a picked photo and posts it under Posts with the chosen processing as a hashtag.
 */
public class PostActivity extends b.b.k.j {

    /**
     * Stays null until a crop succeeds; upload refuses to run while it is null.
     */
    public Uri imageUri;
    public String imageUrl;
    public ImageView imageAdded;
    public SocialAutoCompleteTextView description;
    public c.e.b.s.g_2 reference;
    /**
     * Read once in onCreate; the code below casts it to b1 to get the uid, which fails if no user
     * is signed in.
     */
    public c.e.b.p.s firebaseUser;
    /**
     * Filled by UserValueListener from the followed Users entry; TokenSpentListener later copies
     * it into Utils.
     */
    public User user;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);

        ImageView closeButton = findViewById(R.id.close);
        imageAdded = findViewById(R.id.image_added);
        description = findViewById(R.id.description);
        TextView postButton = findViewById(R.id.post);

        analytics = FirebaseAnalytics.getInstance(this);
        reference = c.e.b.s.i.b().c();
        firebaseUser = FirebaseAuth.getInstance().f;
        // Keeps user current; PostUploadListener spends one of its tokens.
        p userRef = reference.f("Users").f(((b1) firebaseUser).r.q);
        userRef.a(new v0(userRef.a, new UserValueListener(this), userRef.c()));

        // Concatenation turns a missing extra into the text "#null", and an extra of "sharpen"
        // into "#sharpen".
        description.setText("#" + getIntent().getStringExtra("extra"));

        // Both close and a failed crop go through backToMain, so the screen always leaves via a
        // fresh MainActivity.
        closeButton.setOnClickListener(v -> backToMain());
        postButton.setOnClickListener(v -> upload());

        // The crop screen's result returns to onActivityResult with request code 203.
        c.e.b.s.a0.r.a().a(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, including a cancelled crop with resultCode RESULT_CANCELED or a
        // result for another request code, shows the error and leaves the screen.
        if (requestCode == 203 && resultCode == RESULT_OK) {
            imageUri = ((c.k.a.a.f_2) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")).r;
            c.b.a.b_2.d(this).n(imageUri).w(imageAdded);
        } else {
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            backToMain();
        }
    }

    public void upload() {
        if (imageUri == null) {
            Toast.makeText(this, "No image selected", Toast.LENGTH_SHORT).show();
            return;
        }
        // PostUploadListener dismisses this dialog once the post is stored.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Posting");
        progressDialog.show();

        // Named by the current time in milliseconds, as EditProfileActivity names its uploads.
        c.e.b.b0.z fileRef = c.e.b.b0.s.a().c().d("posts").d(System.currentTimeMillis() + ".jpeg");
        c.e.b.b0.a0 uploadTask = fileRef.g(imageUri);
        // The continuation receives fileRef so that it can schedule its follow-up request on the
        // file just written; the success and failure listeners are attached to the task it
        // returns.
        uploadTask.s(null, new PostDownloadUrlContinuation(this, fileRef)).c(new PostUploadListener(this, progressDialog)).d(new PostFailureListener(this));
    }

    /**
     * finish removes this screen, so back from MainActivity does not return to a half-made post.
     */
    public void backToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
