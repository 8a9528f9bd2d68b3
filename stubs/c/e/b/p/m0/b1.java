// Stand-in for Firebase Auth's user implementation: r its info, a its photo URL (or null).
package c.e.b.p.m0;

import android.net.Uri;

import c.e.b.p.s;

public class b1 extends s {
    public final y0 r = new y0();
    public final String a;

    public b1(String uid, String name, String email, String photoUrl) {
        r.q = uid;
        r.s = name;
        r.v = email;
        a = photoUrl;
    }

    @Override
    public Uri b0() {
        return a == null ? Uri.EMPTY : Uri.parse(a);
    }
}
