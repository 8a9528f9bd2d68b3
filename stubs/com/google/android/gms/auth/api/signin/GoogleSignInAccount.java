// Stand-in for a signed-in Google account: s is its id token, a JSON object {"email","name","picture"}.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public final String s;

    public GoogleSignInAccount(String idToken) {
        s = idToken;
    }
}
