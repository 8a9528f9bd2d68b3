// Stand-in for Firebase Auth's Google credential: a the id token (JSON with email, name, picture).
package c.e.b.p;

public class v {
    public final String a;
    public final String b;

    public v(String idToken, String accessToken) {
        a = idToken;
        b = accessToken;
    }
}
