/*
 * Tests the search tab. search() signs me in, stores ann, andy and bob, and opens the main screen
 * on the search tab; type() sets the search bar text and idles. Tests check the user list filter,
 * tag rows with their post counts, opening a profile, and the follow button in a user row.
 */
package com.bramerel.ai.fix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SearchTest extends AppTest {

    /**
     * me's id from search(), used to build the Follow paths.
     */
    private String me;

    private MainActivity search() {
        me = signIn("me@mail.test", "me", 0);
        store("u1", "ann", 0);
        store("u2", "andy", 0);
        store("u3", "bob", 0);
        return main(R.id.nav_search);
    }

    private static List<String> users(MainActivity main) {
        return texts(main.findViewById(R.id.recycler_view_users));
    }

    private static void type(MainActivity main, String s) {
        ((TextView) main.findViewById(R.id.search_bar)).setText(s);
        idle();
    }

    @Test
    public void usersFilterByUsernamePrefix() {
        MainActivity main = search();
        assertTrue(users(main).containsAll(List.of("me", "ann", "andy", "bob")));
        type(main, "b");
        // Typing "b" then "an" checks that the list follows the latest text; bea, stored
        // afterwards, must still be filtered out.
        type(main, "an");
        store("u4", "bea", 0);
        idle();
        List<String> shown = users(main);
        assertTrue(shown.containsAll(List.of("ann", "andy")));
        // me is hidden too, since "me" does not start with "an".
        assertTrue(!shown.contains("bob") && !shown.contains("bea") && !shown.contains("me"));
    }

    @Test
    public void tagsFilterWithTheirPostCounts() {
        db("HashTags/sunset/p1").j(Map.of("tag", "sunset", "postid", "p1"));
        db("HashTags/sunset/p2").j(Map.of("tag", "sunset", "postid", "p2"));
        db("HashTags/face/p3").j(Map.of("tag", "face", "postid", "p3"));
        MainActivity main = search();
        // Upper-case SUN still matches sunset, so the match ignores case; sunset shows its 2 posts
        // and face does not match.
        type(main, "SUN");
        assertEquals(List.of("# sunset", "2 posts"), texts(main.findViewById(R.id.recycler_view_tags)));
    }

    @Test
    public void tappingAUserOpensTheirProfile() {
        MainActivity main = search();
        tapUser(main.findViewById(R.id.recycler_view_users), "ann");
        find(main.findViewById(R.id.fragment_container), "bio of ann");
        find(main.findViewById(R.id.fragment_container), "follow");
    }

    @Test
    public void followButtonFollowsAndUnfollows() {
        MainActivity main = search();
        // Two parents up from the username is the row holding its follow button.
        View row = (View) find(main.findViewById(R.id.recycler_view_users), "bob").getParent().getParent();
        Button follow = row.findViewById(R.id.btn_follow);
        assertEquals("follow", follow.getText().toString());
        follow.performClick();
        idle();
        assertEquals(true, value("Follow/" + me + "/following/u3"));
        assertEquals(true, value("Follow/u3/followers/" + me));
        assertEquals("following", follow.getText().toString());
        follow.performClick();
        idle();
        assertEquals(null, value("Follow/" + me + "/following/u3"));
        assertEquals(null, value("Follow/u3/followers/" + me));
        assertEquals("follow", follow.getText().toString());
    }
}
