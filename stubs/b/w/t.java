// Stand-in for the shipped build's merged precondition helpers, and Google sign-in's result reader A0.
package b.w;

import android.content.Intent;
import android.text.TextUtils;

import c.e.a.b.d.n.b_2;
import c.e.a.b.k.i;
import c.e.a.b.k.j;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class t {
    public static <T> T A(T object, String message) {
        if (object == null) throw new NullPointerException(message);
        return object;
    }

    public static <T> T D(T object) {
        if (object == null) throw new NullPointerException("null reference");
        return object;
    }

    public static String x(String s) {
        if (TextUtils.isEmpty(s)) throw new IllegalArgumentException("Given String is empty or null");
        return s;
    }

    public static void s(boolean ok, Object message) {
        if (!ok) throw new IllegalArgumentException(String.valueOf(message));
    }

    // The sign-in screen's result: the account, or ApiException 12501 (sign-in cancelled) without one.
    public static i<GoogleSignInAccount> A0(Intent data) {
        j<GoogleSignInAccount> source = new j<>();
        String token = data == null ? null : data.getStringExtra("googleSignInAccount");
        if (token == null) source.c(new b_2(12501));
        else source.b(new GoogleSignInAccount(token));
        return source.a;
    }
}
