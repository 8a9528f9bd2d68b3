// Stand-in for the before/after slider library's id holder: the id of the slider's "before" image view.
package c.d.a;

import android.view.View;

public class a_2 {
    public static int before_image_view_id = View.generateViewId();
    public static int after_image_view_id = View.generateViewId();
}
