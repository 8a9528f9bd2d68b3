// Stand-in for AndroidX TextViewCompat: text appearance through the platform TextView.
package a.a.a.a;

import android.widget.TextView;

public class b_2 {

    public static void t0(TextView view, int styleId) {
        view.setTextAppearance(styleId);
    }
}
