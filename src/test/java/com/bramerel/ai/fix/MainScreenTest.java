/*
 * Covers the main screen's bottom navigation and home feed. The helpers here read the fragment in
 * the container, tap a tab by its child index and idle, and drop empty strings from the text walk;
 * NotificationTest and ProfileTest reuse shown and tab. Tests seed users, posts and database
 * paths, build the main activity, then assert on feed rows, the action bar title, toasts and
 * started intents.
 */
package com.bramerel.ai.fix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.feed.HomeFragment;
import app.feed.NotificationFragment;
import app.feed.PostFragment;
import app.feed.ProfileFragment;
import app.feed.SearchFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

public class MainScreenTest extends AppTest {

    /**
     * Returns whatever fragment currently occupies the container, or null if none; callers compare
     * its class or cast it.
     */
    static Object shown(MainActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Taps the bottom navigation's tab at index. */
    static void tab(MainActivity activity, int index) {
        // The index follows the navigation's child order: 0 home, 1 search, 2 post, 3
        // notifications, 4 profile, as tabsShowTheirFragments checks.
        activity.bottomNavigation.getChildAt(index).performClick();
        // Runs pending main-looper work so the tab's effects are visible to the caller's next
        // assertion.
        idle();
    }

    static List<String> shownTexts(View root) {
        // Empty strings are dropped so views with no text add no "" entries to the compared lists.
        return texts(root).stream().filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    @Test
    public void tabsShowTheirFragments() {
        signIn("ann@mail.test", "ann", 0);
        MainActivity activity = main();
        assertEquals(HomeFragment.class, shown(activity).getClass());
        Class<?>[] fragments = {HomeFragment.class, SearchFragment.class, PostFragment.class, NotificationFragment.class, ProfileFragment.class};
        // Walks from the last tab down so every tap, including index 0, moves the selection away
        // from the current one; home is already shown at the start.
        for (int i = 4; i >= 0; i--) {
            tab(activity, i);
            assertEquals(fragments[i], shown(activity).getClass());
        }
    }

    @Test
    public void emptyFeedButtonOpensPostTab() {
        signIn("ann@mail.test", "ann", 0);
        MainActivity activity = main();
        View button = activity.findViewById(R.id.btn);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        idle();
        assertEquals(PostFragment.class, shown(activity).getClass());
    }

    @Test
    public void homeWithoutASignedInUserShowsNoFeed() {
        MainActivity activity = main();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn).getVisibility());
        assertEquals(List.of(), texts(activity.findViewById(R.id.recycler_view_posts)));
    }

    @Test
    public void homeFeedShowsOwnPostsNewestFirst() throws Exception {
        // Ann starts with 7 tokens, matched by the title suffix below; bob's post p2 is stored but
        // must stay out of ann's feed.
        String ann = signIn("ann@mail.test", "ann", 7);
        store("bob-id", "bob", 0);
        post("p1", ann, "http://x.test/p1.jpg");
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "p1.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Points p1's imageurl at the 1x1 PNG written above, so the before image view can get a
        // drawable.
        db("Posts/p1/imageurl").j(Uri.fromFile(photo).toString());
        post("p2", "bob-id", "bob's #face");
        post("p3", ann, "my #color");
        MainActivity activity = main();
        assertTrue(activity.getActionBar().getTitle().toString().endsWith(" - 7 tokens"));
        View feed = activity.findViewById(R.id.recycler_view_posts);
        // Rows read top to bottom as p3 then p1, with bob's p2 absent: p3 shows Processing..., p1
        // offers Download, and each row ends with Delete.
        assertEquals(List.of("my #color", "Processing...", "Delete", "http://x.test/p1.jpg", "Download", "Delete"), shownTexts(feed));
        // Two parents up from the Download text is the row that also holds the slider and both
        // image views.
        View processed = (View) find(feed, "Download").getParent().getParent();
        assertEquals(View.VISIBLE, processed.findViewById(R.id.mySlider).getVisibility());
        assertNotNull(((ImageView) processed.findViewById(c.d.a.a_2.before_image_view_id)).getDrawable());
        assertNull(((ImageView) processed.findViewById(c.d.a.a_2.after_image_view_id)).getDrawable());

        find(feed, "Download").performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://x.test/p1.jpg", opened.getDataString());
        find(feed, "Processing...").performClick();
        assertEquals("The processing takes between 1h and 12h", toast());

        // Deleting p1 removes it from the database and from the feed, leaving only p3's three
        // texts.
        deleteConfirmed(processed);
        assertNull(value("Posts/p1"));
        assertEquals(List.of("my #color", "Processing...", "Delete"), shownTexts(feed));
    }

    @Test
    public void homeShownAgainStaysCurrent() {
        String ann = signIn("ann@mail.test", "ann", 7);
        post("p1", ann, "http://x.test/p1.jpg");
        MainActivity activity = main();
        tab(activity, 1);
        tab(activity, 0);
        // Home was left and shown again before this delete; the feed must still reflect it, and a
        // fresh main activity still reads 7 tokens.
        deleteConfirmed(root(activity));
        assertEquals(List.of(), shownTexts(activity.findViewById(R.id.recycler_view_posts)));
        assertTrue(main().getActionBar().getTitle().toString().endsWith(" - 7 tokens"));
    }

    @Test
    public void nextAccountSeesItsOwnFeed() {
        String bob = signIn("bob@mail.test", "bob", 3);
        post("p2", bob, "bob's #face");
        // Ann is signed in after bob, so she is the session main() starts with; logging out and in
        // as bob must switch the feed, the title and the current user.
        String ann = signIn("ann@mail.test", "ann", 7);
        post("p1", ann, "ann's #face");
        MainActivity first = main();
        shadowOf(first).clickMenuItem(R.id.action_logout);
        next(first, RegisterActivity.class);
        MainActivity second = next(login("bob@mail.test", "secret"), MainActivity.class);
        assertEquals(List.of("bob's #face", "Processing...", "Delete"), shownTexts(second.findViewById(R.id.recycler_view_posts)));
        assertTrue(second.getActionBar().getTitle().toString().endsWith(" - 3 tokens"));
        assertEquals(bob, Utils.getInstance().currentUser.getId());
    }

    @Test
    public void noNetworkIsReported() {
        signIn("ann@mail.test", "ann", 0);
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(Utils.getInstance().isNetworkAvailable(context));
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Giving the active network an empty capabilities set makes the availability check fail,
        // which starting the main screen then reports with a toast.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        main();
        assertEquals("Internet connection not available!", toast());
    }
}
