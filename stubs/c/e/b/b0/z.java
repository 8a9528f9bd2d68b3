// Stand-in for a Firebase Storage reference: a the path; d(child) a child ref, g(uri) uploads the Uri's bytes.
package c.e.b.b0;

import android.net.Uri;

public class z {
    public final String a;

    public z(String path) {
        a = path;
    }

    public z d(String child) {
        return new z(a.isEmpty() ? child : a + "/" + child);
    }

    public a0 g(Uri uri) {
        return new a0(this, uri);
    }
}
