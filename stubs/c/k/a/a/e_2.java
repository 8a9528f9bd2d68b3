// Stand-in for the image cropper's activity builder: starts the crop screen for request code 203.
package c.k.a.a;

import android.app.Activity;
import android.content.Intent;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

public class e_2 {
    public final Options b = new Options();

    public static class Options {
        /** The crop shape. */
        public CropImageView.c_2 q = CropImageView.c_2.RECTANGLE;
    }

    public void a(Activity activity) {
        Intent intent = new Intent(activity, CropImageActivity.class).putExtra("CROP_IMAGE_EXTRA_SHAPE", b.q.name());
        activity.startActivityForResult(intent, 203);
    }
}
