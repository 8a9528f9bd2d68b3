// Stand-in for Glide's RequestManager/RequestBuilder: loads a local Uri (file, content, android.resource) or its String, a Drawable, Bitmap or resource id into an ImageView at once; else the placeholder.
package c.b.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

public class j {
    private Object model;
    private int placeholder;

    /** As bitmap: every load here decodes to a bitmap or takes a Drawable as is. */
    public j i() {
        return this;
    }

    public j n(Object model) {
        this.model = model;
        return this;
    }

    public j x(Object model) {
        return n(model);
    }

    public j a(c.b.a.r.g_2 options) {
        if (options.placeholder != 0) placeholder = options.placeholder;
        return this;
    }

    public void w(ImageView view) {
        if (model instanceof Drawable d) {
            view.setImageDrawable(d);
        } else if (model instanceof Bitmap b) {
            view.setImageBitmap(b);
        } else if (model instanceof Integer res) {
            view.setImageResource(res);
        } else {
            Bitmap bitmap = decode(view, model instanceof Uri u ? u : model instanceof String s ? Uri.parse(s) : null);
            if (bitmap != null) view.setImageBitmap(bitmap);
            else if (placeholder != 0) view.setImageResource(placeholder);
            else view.setImageDrawable(null);
        }
    }

    private static Bitmap decode(ImageView view, Uri uri) {
        String scheme = uri == null ? null : uri.getScheme();
        if (!"file".equals(scheme) && !"content".equals(scheme) && !"android.resource".equals(scheme)) return null;
        try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
