/*
 * Tests the profile tab and the follow list. Tests seed posts and Follow entries, then open the
 * main screen on the profile tab or build FollowListActivity with an id and a title, and check
 * counts, post order, follow toggles and the profile reached from a list row. The profile the tab
 * shows follows profileId in the PROFILE preferences.
 */
package com.bramerel.ai.fix;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;

import app.account.EditProfileActivity;
import app.account.FollowListActivity;
import app.feed.ProfileFragment;

import com.bramerel.ai.fix.Model.Post;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ProfileTest extends AppTest {

    @Test
    public void ownProfileShowsDataPicturesAndEdit() throws Exception {
        String me = signIn("me@mail.test", "me", 0);
        post("p1", me, "#face");
        post("p2", "u1", "#face");
        post("p3", me, "#face");
        db("Follow/" + me + "/followers/u1").j(true);
        MainActivity main = main(R.id.nav_profile);
        List<String> shown = texts(main.findViewById(R.id.fragment_container));
        assertEquals(List.of("2 Posts", "1 Followers", "0 Following", "me Name", "me", "bio of me"), shown.subList(0, 6));
        ProfileFragment profile = (ProfileFragment) main.selectedFragment;
        // Own pictures come newest first: p3 before p1.
        assertEquals(List.of("p3", "p1"), profile.pictures.stream().map(Post::getPostid).toList());
        find(main.findViewById(R.id.fragment_container), "Edit profile").performClick();
        assertEquals(EditProfileActivity.class, started(main));
        MainScreenTest.tab(main, 0);
        db("Users/" + me + "/name").j("Ann Lee");
        idle();
        // The rename is written after leaving the profile tab, so the already shown full name must
        // not change.
        assertEquals("me Name", profile.fullNameView.getText().toString());
    }

    @Test
    public void deletingFromTheDetailLeavesNoRow() {
        post("p1", signIn("me@mail.test", "me", 0), "http://x.test/p1.jpg");
        MainActivity main = main(R.id.nav_profile);
        // Tapping the post image opens its detail; deleting there must leave the profile grid with
        // no rows.
        main.findViewById(R.id.post_image).performClick();
        idle();
        deleteConfirmed(root(main));
        assertEquals(List.of(), texts(main.findViewById(R.id.recycler_view)));
    }

    @Test
    public void otherProfileFollowsAndUnfollows() {
        String me = signIn("me@mail.test", "me", 0);
        store("u1", "ann", 0);
        // profileId picks whose profile the tab shows; u1 makes it ann's, so the edit button acts
        // as a follow toggle.
        RuntimeEnvironment.getApplication().getSharedPreferences("PROFILE", 0).edit().putString("profileId", "u1").apply();
        MainActivity main = main(R.id.nav_profile);
        Button button = main.findViewById(R.id.edit_profile);
        find(main.findViewById(R.id.fragment_container), "bio of ann");
        assertEquals("follow", button.getText().toString());
        button.performClick();
        idle();
        // Following writes both sides: the target's followers and my following.
        assertEquals(true, value("Follow/u1/followers/" + me));
        assertEquals(true, value("Follow/" + me + "/following/u1"));
        assertEquals("following", button.getText().toString());
        button.performClick();
        idle();
        // Unfollowing clears the followers entry and the label returns to follow.
        assertEquals(null, value("Follow/u1/followers/" + me));
        assertEquals("follow", button.getText().toString());
    }

    @Test
    public void followListShowsFollowersAndOpensTheirProfile() {
        signIn("me@mail.test", "me", 0);
        store("u1", "ann", 0);
        store("u2", "bob", 0);
        store("u3", "cat", 0);
        db("Follow/u1/followers/u2").j(true);
        db("Follow/u1/followers/u3").j(true);
        db("Follow/u1/following/u3").j(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowListActivity.class)
                .putExtra("id", "u1").putExtra("title", "followers");
        FollowListActivity list = Robolectric.buildActivity(FollowListActivity.class, intent).setup().get();
        idle();
        assertEquals("followers", list.getActionBar().getTitle().toString());
        List<String> shown = texts(list.findViewById(R.id.recycler_view));
        // u2 and u3 are u1's followers; filtering to known usernames drops other row texts and
        // keeps list order.
        assertEquals(List.of("bob", "cat"), shown.stream().filter(List.of("me", "ann", "bob", "cat")::contains).toList());
        tapUser(list.findViewById(R.id.recycler_view), "bob");
        // Tapping bob must land on the main screen showing bob's profile.
        find(root(next(list, MainActivity.class)), "bio of bob");
    }
}
