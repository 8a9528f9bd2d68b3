// Stand-in for Firebase Auth's user: b0() its photo Uri (empty when it has none).
package c.e.b.p;

import android.net.Uri;

public abstract class s {
    public abstract Uri b0();
}
