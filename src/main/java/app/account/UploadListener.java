package app.account;

import android.app.ProgressDialog;
import android.net.Uri;
import android.widget.Toast;

import c.e.a.b.k.d_2;
import c.e.b.p.m0.b1;

/**
 * Last step of the photo upload. Success stores the URL as imageurl; either way the dialog closes,
 * and a failure shows a toast.
 */
public class UploadListener implements d_2<Uri> {

    public final EditProfileActivity activity;
    public final ProgressDialog dialog;

    public UploadListener(EditProfileActivity activity, ProgressDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void a(c.e.a.b.k.i<Uri> task) {
        dialog.dismiss();
        if(task.q()) {
            Uri downloadUri = task.m();
            c.e.b.s.g_2 usersRef = c.e.b.s.i.b().c().f("Users").f(((b1) activity.currentUser).r.q).f("imageurl");
            usersRef.j(downloadUri.toString());
        } else Toast.makeText(activity, "Upload failed!", Toast.LENGTH_SHORT).show();
    }
}
