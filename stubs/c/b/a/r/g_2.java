// Stand-in for Glide's RequestOptions: the placeholder resource shown when the model can't be loaded.
package c.b.a.r;

public class g_2 {
    public int placeholder;

    public static g_2 r(int placeholderRes) {
        g_2 options = new g_2();
        options.placeholder = placeholderRes;
        return options;
    }

    /** Disk cache strategy; ignored here. */
    public static g_2 q(c.b.a.n.u.k strategy) {
        return new g_2();
    }
}
