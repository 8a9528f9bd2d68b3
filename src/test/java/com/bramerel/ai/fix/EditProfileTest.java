/*
 * Checks EditProfileActivity against the stored Users entry of a user signed in with seven tokens.
 * The tests cover loading the entry into the form, saving only the edited fields, a cropped photo
 * upload that succeeds, one that fails, a cancelled crop, and the screen ignoring changes once it
 * is destroyed. open() must run before me is read, because it is what sets me.
 */
package com.bramerel.ai.fix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import app.account.EditProfileActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class EditProfileTest extends AppTest {

    /**
     * Set by open(), or directly in closedScreenNoLongerFollowsTheUser, to the uid of the
     * signed-in user.
     */
    private String me;

    private EditProfileActivity open() {
        me = signIn("me@mail.test", "me", 7);
        return Robolectric.buildActivity(EditProfileActivity.class).setup().get();
    }

    /**
     * Clicks change photo, then answers the intent that click started with the given result code
     * and data.
     */
    private static void crop(EditProfileActivity activity, int result, Intent data) {
        activity.findViewById(R.id.change_photo).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), result, data);
        idle();
    }

    @Test
    public void saveStoresTheEditsOnly() {
        EditProfileActivity activity = open();
        // Written after the screen opened; idle lets the screen receive the change, and the final
        // check shows that save keeps this URL.
        db("Users/" + me + "/imageurl").j("file:///old.jpg");
        idle();
        // The form starts with the values AppTest.store wrote for username "me".
        assertEquals(List.of("me Name", "me", "bio of me"),
                List.of(activity.fullNameInput.getText().toString(), activity.usernameInput.getText().toString(),
                        activity.bioInput.getText().toString()));
        ((TextView) activity.findViewById(R.id.fullname)).setText("Ann Lee");
        ((TextView) activity.findViewById(R.id.username)).setText("ann");
        ((TextView) activity.findViewById(R.id.bio)).setText("hi");
        activity.findViewById(R.id.save).performClick();
        idle();
        assertEquals("Ann Lee", value("Users/" + me + "/name"));
        assertEquals("ann", value("Users/" + me + "/username"));
        assertEquals("hi", value("Users/" + me + "/bio"));
        // Compared through longValue, so the test passes whichever integral type the stored 7
        // comes back as.
        assertEquals(7L, ((Number) value("Users/" + me + "/tokens")).longValue());
        assertEquals("file:///old.jpg", value("Users/" + me + "/imageurl"));
    }

    @Test
    public void newPhotoBecomesTheImageUrl() throws Exception {
        EditProfileActivity activity = open();
        File picked = new File(activity.getCacheDir(), "picked.jpg");
        byte[] bytes = {1, 2, 3, 4};
        Files.write(picked.toPath(), bytes);
        crop(activity, Activity.RESULT_OK,
                new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", new c.k.a.a.f_2(Uri.fromFile(picked))));
        Uri stored = Uri.parse((String) value("Users/" + me + "/imageurl"));
        assertEquals("file", stored.getScheme());
        assertNotEquals(picked.getPath(), stored.getPath());
        assertArrayEquals(bytes, Files.readAllBytes(new File(stored.getPath()).toPath()));
    }

    @Test
    public void failedUploadClosesTheDialog() {
        EditProfileActivity activity = open();
        crop(activity, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT",
                new c.k.a.a.f_2(Uri.fromFile(new File(activity.getCacheDir(), "missing.jpg")))));
        assertEquals("Upload failed!", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", value("Users/" + me + "/imageurl"));
    }

    @Test
    public void closedScreenNoLongerFollowsTheUser() {
        me = signIn("me@mail.test", "me", 7);
        ActivityController<EditProfileActivity> screen = Robolectric.buildActivity(EditProfileActivity.class).setup();
        screen.pause().stop().destroy();
        db("Users/" + me + "/name").j("Ann Lee");
        idle();
        assertEquals("me Name", screen.get().fullNameInput.getText().toString());
    }

    @Test
    public void cancelledCropShowsError() {
        crop(open(), Activity.RESULT_CANCELED, null);
        assertEquals("Something went wrong!", toast());
    }
}
