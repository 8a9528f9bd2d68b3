/*
 * Tests posting a photo. open() builds the post screen with extra "face" and captures the crop
 * request it starts; post() answers that request with a photo URI and taps Post. Assertions read
 * the stored Posts, HashTags and Users tokens, the copied file under the app's files directory,
 * toasts and the next started activity.
 */
package com.bramerel.ai.fix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

public class PostActivityTest extends AppTest {
    /**
     * Set by open(); each test calls open() before post() or receiveResult.
     */
    private PostActivity activity;
    /**
     * The crop request open() captured; results are delivered against its intent.
     */
    private IntentForResult crop;

    private void open() {
        activity = Robolectric.buildActivity(PostActivity.class, new Intent().putExtra("extra", "face")).setup().get();
        crop = shadowOf(activity).getNextStartedActivityForResult();
        // The post screen must start the crop screen with request code 203 as soon as it is
        // created.
        assertEquals(203, crop.requestCode);
    }

    /** Answers the crop screen with photo and taps Post. */
    private void post(File photo) {
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", new c.k.a.a.f_2(Uri.fromFile(photo))));
        find(root(activity), "Post").performClick();
        idle();
    }

    @Test
    public void postingStoresThePostItsTagAndSpendsAToken() throws Exception {
        String uid = signIn("ann@mail.test", "ann", 2);
        open();
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", new c.k.a.a.f_2(Uri.fromFile(photo))));
        // Receiving the crop result fills the description with the tag from the "face" extra.
        assertEquals("#face", activity.description.getText().toString());
        activity.description.append(" old photo");
        find(root(activity), "Post").performClick();
        idle();
        Map<String, Map<String, Object>> posts = (Map) value("Posts");
        assertEquals(1, posts.size());
        String id = posts.keySet().iterator().next();
        Map<String, Object> post = posts.get(id);
        assertEquals("#face old photo", post.get("description"));
        assertEquals(uid, post.get("publisher"));
        File stored = new File(Uri.parse((String) post.get("imageurl")).getPath());
        assertTrue(stored.getPath().startsWith(activity.getFilesDir().getPath()));
        // 3 bytes written, 3 bytes stored: the post keeps the photo's contents in a file under the
        // app's files directory.
        assertEquals(3, Files.readAllBytes(stored.toPath()).length);
        assertEquals(id, value("HashTags/face/" + id + "/postid"));
        // Tokens go from 2 to 1 for one post.
        assertEquals(1L, value("Users/" + uid + "/tokens"));
        assertEquals(MainActivity.class, started(activity));
    }

    @Test
    public void postingWithoutAUsersEntryStoresThePostAndGoesHome() throws Exception {
        // Clearing ann's Users entry leaves no token count to spend from; posting must still store
        // the post and go home.
        db("Users/" + signIn("ann@mail.test", "ann", 2)).j(null);
        open();
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        post(photo);
        assertEquals(1, ((Map) value("Posts")).size());
        assertEquals(MainActivity.class, started(activity));
    }

    @Test
    public void failedUploadClosesTheDialogAndStoresNothing() {
        String uid = signIn("ann@mail.test", "ann", 2);
        open();
        // missing.jpg is never written, so the upload fails: the latest dialog is closed, the
        // toast names the file, nothing is stored and tokens stay at 2.
        post(new File(activity.getCacheDir(), "missing.jpg"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(toast().contains("missing.jpg"));
        assertNull(value("Posts"));
        assertEquals(2L, value("Users/" + uid + "/tokens"));
    }

    @Test
    public void noImageUploadsNothing() throws Exception {
        signIn("ann@mail.test", "ann", 2);
        open();
        find(root(activity), "Post").performClick();
        idle();
        assertEquals("No image selected", toast());
        // A cancelled crop result toasts an error and sends the user back to the main screen.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Something went wrong!", toast());
        assertEquals(MainActivity.class, started(activity));
        assertNull(value("Posts"));
    }
}
