/*
 * Lets the current user edit name, username and bio and replace the profile photo. onCreate binds
 * the views and builds the path Users/<id> from the current user's r.q. It then registers
 * userListener so the inputs refill from stored data, and onDestroy removes that listener. Both
 * photo controls start an oval crop builder, and the crop result comes back in onActivityResult.
 * That method passes the image Uri to a timestamp-named child of Uploads and chains
 * DownloadUrlContinuation and UploadListener to finish the job. saveProfile writes the three text
 * inputs back into the same node.
 */
package app.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import c.e.b.p.m0.b1;
import c.e.b.s.p;
import c.e.b.s.y.v0;

import com.google.firebase.auth.FirebaseAuth;
import com.bramerel.ai.fix.Model.User;
import com.bramerel.ai.fix.R;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class EditProfileActivity extends b.b.k.j {

    /**
     * Read from FirebaseAuth in onCreate and cast to b1 wherever its id r.q is needed;
     * UploadListener reads it too, to build the imageurl path.
     */
    public c.e.b.p.s currentUser;
    /**
     * Set from the crop result's field r; no upload starts while it is null.
     */
    public Uri imageUri;
    public c.e.b.b0.a0 uploadTask;
    /**
     * Points at the Uploads child; each photo gets its own child under it.
     */
    public c.e.b.b0.z storageRef;

    public ImageView closeButton;
    public CircleImageView profileImage;
    public TextView saveButton, changePhotoButton;
    public MaterialEditText fullNameInput, usernameInput, bioInput;
    /**
     * Kept in a field so onDestroy removes the very instance registered in onCreate.
     */
    public c.e.b.s.u userListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 203 is the request code of the crop screen
        if (requestCode == 203 && resultCode == RESULT_OK) {
               c.k.a.a.f_2 result = data != null ? data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
               imageUri = result.r;

               // The dialog is shown before the null check so both branches own closing it: the
               // else branch here, or UploadListener once the chain completes.
               ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Uploading");
                progressDialog.show();

               if (this.imageUri != null) {
                   // The name is the current time in milliseconds plus .jpeg, e.g. 12345.jpeg, so
                   // each upload gets a fresh file name instead of replacing the last one.
                   final c.e.b.b0.z fileRef = storageRef.d(System.currentTimeMillis() + ".jpeg");
                   uploadTask = fileRef.g(imageUri);
                   // DownloadUrlContinuation receives fileRef rather than storageRef, so it works
                   // on the file just sent; UploadListener receives progressDialog so it can
                   // dismiss it.
                   uploadTask.s(null, new DownloadUrlContinuation(this, fileRef)).c(new UploadListener(this, progressDialog));
               } else {
                   progressDialog.dismiss();
                   Toast.makeText(this, "No image selected", Toast.LENGTH_SHORT).show();
               }
        } else Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        closeButton = findViewById(R.id.close);
        profileImage = findViewById(R.id.image_profile);
        saveButton = findViewById(R.id.save);
        changePhotoButton = findViewById(R.id.change_photo);
        fullNameInput = findViewById(R.id.fullname);
        usernameInput = findViewById(R.id.username);
        bioInput = findViewById(R.id.bio);

        // Precondition: a user must be signed in, since its id is read through the b1 cast two
        // lines below.
        currentUser = FirebaseAuth.getInstance().f;
        storageRef = c.e.b.b0.s.a().c().d("Uploads");
        // UploadListener and saveProfile rebuild this same Users/<id> path on their own, so all
        // three must stay in step.
        p userRef = c.e.b.s.i.b().c().f("Users").f(((b1) currentUser).r.q);
        // Refills the fields on every change to the user's node until the screen is destroyed. Errors
        // are ignored.
        userListener = new c.e.b.s.u() {
            @Override
            public void b(c.e.b.s.b_2 snapshot) {
                 // Converts the snapshot's raw value into the User model before the inputs are
                 // filled.
                 User user = c.e.b.s.y.c1.o.a_2.b(snapshot.a.q_2.getValue(), User.class);

                 fullNameInput.setText(user.getName());
                 usernameInput.setText(user.getUsername());
                 bioInput.setText(user.getBio());

                 b.w.t.A(EditProfileActivity.this,
                         "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                 // Runs on each change to the node, so an imageurl written later by UploadListener
                 // also shows up here.
                 c.b.a.b_2.b(EditProfileActivity.this).v_2.c(EditProfileActivity.this).n(user.getImageurl()).a(c.b.a.r.g_2.r(R.mipmap.ic_launcher)).w(profileImage);
            }

            @Override
            public void a(c.e.b.s.c_2 error) {

            }
        };
        // listens for changes of the user's node
        userRef.a(new v0(userRef.a, userListener, userRef.c()));
        // Leaves without saving; edits typed since the last Save are lost.
        closeButton.setOnClickListener(v -> finish());

        // Both handlers configure the same oval crop and start it from this activity; keep them
        // identical when changing one.
        changePhotoButton.setOnClickListener(v -> {
            c.k.a.a.e_2 cropBuilder = c.e.b.s.a0.r.a();
            cropBuilder.b.q = CropImageView.c_2.OVAL;
            cropBuilder.a(EditProfileActivity.this);
        });
        profileImage.setOnClickListener(v -> {
            c.k.a.a.e_2 cropBuilder = c.e.b.s.a0.r.a();
            cropBuilder.b.q = CropImageView.c_2.OVAL;
            cropBuilder.a(EditProfileActivity.this);
        });

        saveButton.setOnClickListener(v -> saveProfile());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must receive the same userListener instance that onCreate registered.
        c.e.b.s.i.b().c().a.x(userListener);
    }

    /**
     * Writes only name, username and bio, and leaves other children of the node unchanged.
     * Empty inputs are saved as empty strings.
     */
    private void saveProfile() {
        // Each key names one child of the user's node; children not listed here are not part of
        // the update.
        Map<String, Object> profileUpdates = new HashMap<>();
        profileUpdates.put("name", fullNameInput.getText().toString());
        profileUpdates.put("username", usernameInput.getText().toString());
        profileUpdates.put("bio", bioInput.getText().toString());

        // Same path as in onCreate, built again from currentUser's r.q.
        c.e.b.s.g_2 ref = c.e.b.s.i.b().c().f("Users").f(((b1) currentUser).r.q);
        // merges the entered fields into the user's node
        Object converted = c.e.b.s.y.c1.o.a_2.f(profileUpdates);
        c.e.b.s.y.c1.m.d(converted instanceof Map, "");
        Map values = (Map) converted;
        c.e.b.s.y.e_2 merge = c.e.b.s.y.e_2.n(c.e.b.s.y.c1.n.a(ref.b_4, values));
        c.e.b.s.y.c1.f_2 completion = c.e.b.s.y.c1.m.i(null);
        ref.a.r(new c.e.b.s.f_2(ref, merge, completion, values));
    }
}
