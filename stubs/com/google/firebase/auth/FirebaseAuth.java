// Stand-in for Firebase Auth: e-mail accounts added by tests, Google id-token sign-in, one signed-in user.
package com.google.firebase.auth;

import c.e.a.b.k.i;
import c.e.a.b.k.j;
import c.e.b.p.e_2;
import c.e.b.p.m0.b1;
import c.e.b.p.s;
import c.e.b.p.v;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final Map<String, b1> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    public s f;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** Forgets every account and the signed-in user. */
    public static synchronized void reset() {
        instance = null;
    }

    /** Stand-in only: adds an e-mail account and returns its user. */
    public b1 addAccount(String email, String password, String displayName) {
        passwords.put(email, password);
        return user(email, displayName, null);
    }

    public i<e_2> g(String email, String password) {
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            return done(null, "Given String is empty or null");
        }
        if (!passwords.containsKey(email)) {
            return done(null, "There is no user record corresponding to this identifier.");
        }
        if (!passwords.get(email).equals(password)) {
            return done(null, "The password is invalid or the user does not have a password.");
        }
        return done(users.get(email), null);
    }

    public i<e_2> f(v credential) {
        try {
            // Reads the token as plain JSON with e-mail, name and picture, where Firebase verifies
            // a signed Google id token.
            JSONObject token = new JSONObject(credential.a);
            String email = token.getString("email");
            if (email.isEmpty()) return done(null, "The Google id token has no e-mail.");
            return done(user(email, token.optString("name", null), token.optString("picture", null)), null);
        } catch (Exception e) {
            return done(null, "Invalid Google id token.");
        }
    }

    public void h() {
        f = null;
    }

    private b1 user(String email, String name, String photo) {
        b1 u = users.get(email);
        if (u == null) {
            // The uid is a name-based UUID of the e-mail, so it is the same on every run; Firebase
            // assigns its own uids.
            u = new b1(UUID.nameUUIDFromBytes(email.getBytes()).toString(), name, email, photo);
            users.put(email, u);
        }
        return u;
    }

    private i<e_2> done(b1 user, String error) {
        j<e_2> src = new j<>();
        if (user == null) {
            src.c(new Exception(error));
        } else {
            f = user;
            src.b(new e_2(user));
        }
        return src.a;
    }
}
