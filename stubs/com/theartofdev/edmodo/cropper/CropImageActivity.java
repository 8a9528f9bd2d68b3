// Stand-in for the image cropper's screen: lets the user pick an image (no cropping) and returns its Uri as a c.k.a.a.f_2 under "CROP_IMAGE_EXTRA_RESULT".
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView label = new TextView(this);
        label.setText("Choose an image");
        setContentView(label);
        if (savedInstanceState != null) return;
        try {
            // The library's screen reads its source image and options from the launching intent,
            // but this stub ignores that intent and always opens a picker.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            setResult(RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", new c.k.a.a.f_2(data.getData())));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
