/*
 * Google sign-in screen that also performs sign-out. `onCreate` rebuilds `GoogleSignInOptions`
 * from the defaults with the `default_web_client_id` string and creates the sign-in client. The
 * sign-in button launches that client's intent with request code 9001, and `onActivityResult`
 * hands `account.s` to `firebaseAuthWithGoogle`. On success, that method stores the uid in the
 * "PROFILE" preferences, starts a request on the "Users"/uid reference observed by
 * `UserCreateListener`, and calls `updateUI`. `updateUI` with a user loads the avatar and moves to
 * `MainActivity` with a "publisherId" extra; with null it shows only the sign-in button.
 */
package com.bramerel.ai.fix;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b.b.k.j;
import b.w.t;

import app.account.UserCreateListener;

import c.e.a.b.k.d_2;
import c.e.a.b.k.h0;
import c.e.a.b.k.i;
import c.e.a.b.k.k;
import c.e.b.p.m0.b1;
import c.e.b.p.s;
import c.e.b.p.v;
import c.e.b.s.g_2;
import c.e.b.s.p;
import c.e.b.s.y.o;
import c.e.b.s.y.y;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RegisterActivity extends j {

    public ImageView userIcon;
    public LinearLayout signOutLayout;
    public SignInButton signInButton;

    public c.e.a.b.b.a.f.a_2 googleSignInClient;
    public FirebaseAuth auth;
    public s currentUser = null;
    public g_2 database;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        database = c.e.b.s.i.b().c();

        userIcon = findViewById(R.id.user_icon);

        signOutLayout = findViewById(R.id.mSignOutButton);
        signOutLayout.setOnClickListener(this::onSignOutClick);

        signInButton = findViewById(R.id.sign_in_button);
        signInButton.setSize(SignInButton.SIZE_STANDARD);
        signInButton.setOnClickListener(this::onSignInClick);


        // Copy the default sign-in options and request an ID token for the web client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.F;
        t.D(defaultOptions);
        ArrayList defaultScopes = defaultOptions.r;
        // The scopes are copied into a `HashSet`, so duplicates collapse and the defaults' own
        // list is left unchanged by the edits below.
        Set scopes = new HashSet<>(defaultScopes);
        boolean serverAuthCodeRequested = defaultOptions.u;
        boolean forceCodeForRefreshToken = defaultOptions.v;
        boolean idTokenRequested = defaultOptions.t_2;
        String serverClientId = defaultOptions.w;
        Account account = defaultOptions.s;
        String hostedDomain = defaultOptions.x;
        Map<Integer, c.e.a.b.b.a.f.c.a_2> extensions = GoogleSignInOptions.c0(defaultOptions.y);
        String logSessionId = defaultOptions.z;
        String clientId = getString(R.string.default_web_client_id);
        t.x(clientId);
        // The defaults may carry no server client id or this same one; any other value fails the
        // check paired with the "two different server client ids provided" message.
        t.s(serverClientId == null || serverClientId.equals(clientId), "two different server client ids provided");
        scopes.add(GoogleSignInOptions.B);
        if (scopes.contains(GoogleSignInOptions.E) && scopes.contains(GoogleSignInOptions.D)) {
            scopes.remove(GoogleSignInOptions.D);
        }
        // `B` was just added, and `D` is removed only when `E` is also present, so the set can
        // never be empty here and `C` is always added.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.C);
        }
        ArrayList scopeList = new ArrayList<>(scopes);
        GoogleSignInOptions gso = new GoogleSignInOptions(3, scopeList, account, true, serverAuthCodeRequested,
                forceCodeForRefreshToken, clientId, hostedDomain, extensions, logSessionId);
        t.D(gso);

        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = new c.e.a.b.b.a.f.a_2(this, gso);

        auth = FirebaseAuth.getInstance();
    }

    public final void firebaseAuthWithGoogle(String idToken) {
        v credential = new v(idToken, null);

        i<c.e.b.p.e_2> task = auth.f(credential);

        // On success, the user is read again from `auth.f` rather than from the task's result. On
        // failure, the error from `task.l()` is logged and the sign-in state is restored.
        d_2 completeListener = new d_2<c.e.b.p.e_2>() {
            @Override
            public void a(i<c.e.b.p.e_2> task) {
                if (task.q()) {
                    // Sign in success, update UI with the signed-in user's information
                    currentUser = auth.f;
                    // The same uid later goes to `MainActivity` as "publisherId", and
                    // `MainActivity` writes it under "profileId" again.
                    getSharedPreferences("PROFILE", Context.MODE_PRIVATE).edit().putString("profileId", ((b1) currentUser).r.q).apply();

                    String uid = ((b1) currentUser).r.q;
                    p ref =
                            database.f("Users").f(uid);
                    o query =
                            ref.a;
                    c.e.a.b.k.j taskSource =
                            new c.e.a.b.k.j<>();
                    // `readTask` comes from the same `taskSource` that is passed into
                    // `readRequest`, which is how `UserCreateListener` is tied to that request's
                    // outcome.
                    y readRequest =
                            new y(query, ref, taskSource);
                    query.r(readRequest);
                    i readTask =
                            taskSource.a;

                    readTask.c(new UserCreateListener(RegisterActivity.this));

                    // `updateUI` is called right after the request is handed to `query.r`, not
                    // from within `UserCreateListener`.
                    updateUI(currentUser);

                } else {
                    Log.w("testache", "signInWithCredential:failure", task.l());
                    // `resetView` ignores its user argument and always calls `updateUI(null)`.
                    resetView(RegisterActivity.this, null);
                }
            }
        };

        // Attach the completion listener, tied to this activity
        h0 taskImpl = (h0) task;
        // The completion listener is added to the task's listener list and also registered against
        // this activity through `h0.a_2.l(this)` before `taskImpl.w()` is called.
        c.e.a.b.k.v listenerEntry = new c.e.a.b.k.v<>(k.a, completeListener);
        taskImpl.b_4.b(listenerEntry);
        h0.a_2.l(this).m(listenerEntry);
        taskImpl.w();
    }

    public void onSignOutClick(View v) {

        auth.h();
        googleSignInClient.e();
        // `updateUI(null)` swaps visibility back to the sign-in button and starts nothing.
        updateUI(null);

    }


    public void onSignInClick(View v) {
        Intent signInIntent =
                googleSignInClient.d();
        // 9001 must match the request-code check in `onActivityResult`; results with other codes
        // are ignored there.
        startActivityForResult(signInIntent, 9001);

    }

    /**
     * With a non-null user, the uid sent to `MainActivity` is read from the `currentUser` field,
     * not from the `user` parameter. Every caller therefore sets `currentUser` first: the success
     * branch above, and `onStart`.
     */
    public final void updateUI(s user) {
        if (user != null) {


            signOutLayout.setVisibility(View.VISIBLE);
            signInButton.setVisibility(View.GONE);
            t.A(this,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            c.b.a.j requestManager = c.b.a.b_2.b(this).v_2.c(this);
            Uri imageUri = user.b0();
            // load the image into the ImageView with Glide
            requestManager
                    .i()
                    .x(imageUri)
                    .a(c.b.a.r.g_2.r(R.drawable.user_icon))
                    .w(userIcon);


            Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
            intent.putExtra("publisherId", ((b1) currentUser).r.q);
            startActivity(intent);
            // Finishing means back from `MainActivity` does not return to the sign-in screen.
            finish();
        } else {
            signOutLayout.setVisibility(View.GONE);
            signInButton.setVisibility(View.VISIBLE);
        }
    }


    public static void resetView(RegisterActivity activity, s user) {
        activity.updateUI(null);
    }


    @Override
    public void onStart() {
        super.onStart();

        // Any extras at all, such as the "extra" added by `MainActivity`'s logout, trigger a
        // sign-out. Without extras, a user already present in `auth.f` is sent straight on to
        // `MainActivity`.
        currentUser = auth.f;
        if (getIntent().getExtras() != null) {
            auth.h();
            googleSignInClient.e();
            updateUI(null);
        } else {
            updateUI(currentUser);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9001) {
            i<GoogleSignInAccount> task = t.A0(data);
            try {
                // If `task.n` throws the listed exception, it is only logged, and the screen stays
                // in its current state.
                GoogleSignInAccount account = task.n(c.e.a.b.d.n.b_2.class);// Google Sign In was successful, authenticate with Firebase
                firebaseAuthWithGoogle(account.s);
            } catch (c.e.a.b.d.n.b_2 e) {// Google Sign In failed
                Log.w("testache", "Google sign in failed", e);
            }
        }

    }


}
