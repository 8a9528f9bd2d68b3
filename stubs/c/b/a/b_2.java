// Stand-in for Glide's entry point: hands out request managers (c.b.a.j).
package c.b.a;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    /** The request manager retriever. */
    public final Retriever v_2 = new Retriever();

    public static b_2 b(Context context) {
        return new b_2();
    }

    public static j d(Context context) {
        return new j();
    }

    public static final class Retriever {
        public j c(Activity activity) {
            return new j();
        }
    }
}
