/*
 * Checks the notifications tab against seeded data. notifications() signs ann in, stores bob and
 * carol, a post p1 and two notifications, opens the main screen on the notifications tab and keeps
 * ann's id in the ann field for later writes. Tests then read the list's texts, or tap a row by
 * index and inspect the fragment shown.
 */
package com.bramerel.ai.fix;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import app.feed.PostDetailFragment;
import app.feed.ProfileFragment;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class NotificationTest extends AppTest {

    /**
     * Set by notifications(); tests use it to build paths under ann's notifications.
     */
    String ann;

    /** Ann's notifications tab: bob followed her (n1), then carol liked her post p1 (n2). */
    MainActivity notifications() {
        ann = signIn("ann@mail.test", "ann", 0);
        store("bob-id", "bob", 0);
        store("carol-id", "carol", 0);
        post("p1", ann, "http://x.test/p1.jpg");
        // n1 names no post and has isPost false; n2 points at p1 with isPost true, so tapping the
        // two rows opens different screens.
        db("Notifications/" + ann + "/n1").j(Map.of("userid", "bob-id", "text", "started following you", "postid", "", "isPost", false));
        db("Notifications/" + ann + "/n2").j(Map.of("userid", "carol-id", "text", "liked your post", "postid", "p1", "isPost", true));
        return main(R.id.nav_notifications);
    }

    static void tapRow(MainActivity activity, int index) {
        // Rows are the children of the list's first child, not of the list itself, so the index
        // counts within that inner group.
        ViewGroup column = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.recycler_view)).getChildAt(0);
        column.getChildAt(index).performClick();
        idle();
    }

    @Test
    public void newestFirstAndPostOpensItsDetail() {
        MainActivity activity = notifications();
        View list = activity.findViewById(R.id.recycler_view);
        // Carol's later n2 is listed above bob's n1.
        assertEquals(List.of("carol", "liked your post", "bob", "started following you"), texts(list));
        tapRow(activity, 0);
        PostDetailFragment detail = (PostDetailFragment) MainScreenTest.shown(activity);
        find(detail.getView(), "http://x.test/p1.jpg");
    }

    @Test
    public void arrivingNotificationJoinsTheListOnce() {
        MainActivity activity = notifications();
        // n3 is written after the list is shown; the expected texts show it once, on top, with the
        // earlier two unchanged below.
        db("Notifications/" + ann + "/n3").j(Map.of("userid", "bob-id", "text", "liked your post", "postid", "p1", "isPost", true));
        idle();
        assertEquals(List.of("bob", "liked your post", "carol", "liked your post", "bob", "started following you"),
                texts(activity.findViewById(R.id.recycler_view)));
    }

    /**
     * Deleting p1 from the home tab must not drop carol's notification that points at it.
     */
    @Test
    public void notificationOfADeletedPostStillLists() {
        MainActivity activity = notifications();
        MainScreenTest.tab(activity, 0);
        deleteConfirmed(root(activity));
        MainScreenTest.tab(activity, 3);
        assertEquals(List.of("carol", "liked your post", "bob", "started following you"),
                texts(activity.findViewById(R.id.recycler_view)));
    }

    @Test
    public void otherNotificationOpensTheUsersProfile() {
        MainActivity activity = notifications();
        tapRow(activity, 1);
        ProfileFragment profile = (ProfileFragment) MainScreenTest.shown(activity);
        assertEquals("bob", profile.usernameView.getText().toString());
    }
}
