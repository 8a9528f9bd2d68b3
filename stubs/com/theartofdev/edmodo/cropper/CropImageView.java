// Stand-in for the image cropper's CropImageView: only its crop shape enum is used.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    public enum c_2 { RECTANGLE, OVAL }
}
