// Stand-in for the image cropper's activity result: r is the picked image's Uri.
package c.k.a.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the Uri, unlike the cropper's result, which also carries any error.
 */
public class f_2 implements Parcelable {
    public final Uri r;

    public f_2(Uri uri) {
        r = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Uri.writeToParcel(dest, r);
    }

    public static final Creator<f_2> CREATOR = new Creator<>() {
        @Override
        public f_2 createFromParcel(Parcel in) {
            return new f_2(Uri.CREATOR.createFromParcel(in));
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };
}
