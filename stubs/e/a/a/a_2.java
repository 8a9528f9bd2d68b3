// Stand-in for the AppRater library's rater: a singleton holding the context its preferences are kept in.
package e.a.a;

import android.content.Context;

public class a_2 {
    public static volatile a_2 b;
    public final Context a;

    public a_2(Context context, Object unused) {
        a = context.getApplicationContext();
    }
}
