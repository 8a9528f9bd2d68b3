/*
 * Tests the post tab of the main screen. postTab signs ann in with a token count, opens the main
 * screen on the add tab and returns its fragment. Tests cover choosing an option, the upload
 * button, the one-time free-token claim and buying token packs through FakeStore, which is
 * installed before postTab builds the tab and settled after each step whose result is read.
 */
package com.bramerel.ai.fix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.feed.PostFragment;

import com.google.firebase.auth.FirebaseAuth;

import java.time.Duration;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class PostTabTest extends AppTest {
    /**
     * Main activity and ann's id from the last postTab call; card and the token checks read them.
     */
    private MainActivity main;
    private String uid;

    private PostFragment postTab(int tokens) {
        uid = signIn("ann@mail.test", "ann", tokens);
        main = main(R.id.nav_add);
        return (PostFragment) main.selectedFragment;
    }

    /** The card of an option or pack row, from one of its texts. */
    private View card(String text) {
        // Two parents up from the text is the clickable card for that option or pack.
        return (View) find(root(main), text).getParent().getParent();
    }

    private c.a.a.a.d_2 client(PostFragment tab) {
        return (c.a.a.a.d_2) tab.billingManager.billingClient;
    }

    @Test
    public void choosingAnOptionEnablesUpload() {
        PostFragment tab = postTab(0);
        assertFalse(tab.uploadButton.isEnabled());
        find(root(main), "Colorization").performClick();
        assertTrue(tab.uploadButton.isEnabled());
    }

    @Test
    public void withoutAUsersEntryNothingCanBeClaimed() {
        FirebaseAuth.getInstance().addAccount("ann@mail.test", "secret", "Ann");
        FirebaseAuth.getInstance().g("ann@mail.test", "secret");
        main = main(R.id.nav_add);
        // Without a Users entry the claim button stays disabled and the title carries no token
        // count.
        assertFalse(((PostFragment) main.selectedFragment).claimButton.isEnabled());
        assertFalse(main.getActionBar().getTitle().toString().contains("tokens"));
    }

    @Test
    public void claimAddsOneTokenOnce() {
        PostFragment tab = postTab(2);
        tab.claimButton.performClick();
        idle();
        assertEquals(3L, value("Users/" + uid + "/tokens"));
        assertEquals(true, value("Users/" + uid + "/claimed"));
        assertFalse(tab.claimButton.isEnabled());
        assertTrue(main.getActionBar().getTitle().toString().endsWith(" - 3 tokens"));
        main.bottomNavigation.setSelectedItemId(R.id.nav_home);
        idle();
        main.bottomNavigation.setSelectedItemId(R.id.nav_add);
        idle();
        // After switching to home and back, the claim button shows its claimed text and stays
        // disabled, so the claim cannot repeat.
        assertFalse(find(root(main), "Claimed 1 free token").isEnabled());
    }

    @Test
    public void claimAfterViewingAnotherProfileIsYours() {
        // Bob holds 9 tokens, so a claim credited to the profile last viewed would show; ann's 2
        // must become 3 and her name stay "ann Name".
        store("bob-id", "bob", 9);
        postTab(2);
        main.bottomNavigation.setSelectedItemId(R.id.nav_search);
        idle();
        tapUser(main.findViewById(R.id.recycler_view_users), "bob");
        find(root(main), "bio of bob");
        main.bottomNavigation.setSelectedItemId(R.id.nav_add);
        idle();
        assertTrue(main.getActionBar().getTitle().toString().endsWith(" - 2 tokens"));
        ((PostFragment) main.selectedFragment).claimButton.performClick();
        idle();
        assertEquals(3L, value("Users/" + uid + "/tokens"));
        assertEquals("ann Name", value("Users/" + uid + "/name"));
    }

    @Test
    public void uploadWithoutTokensShowsTheTooltip() {
        PostFragment tab = postTab(0);
        find(root(main), "Colorization").performClick();
        tab.uploadButton.performClick();
        // Advances the main looper two seconds so work posted with a delay up to that long runs
        // before the tooltip's alpha is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(tab.uploadButton.isEnabled());
        assertEquals(1f, find(root(main), "You have no tokens!").getAlpha(), 0f);
    }

    @Test
    public void uploadOpensPostWithTheChosenOption() {
        PostFragment tab = postTab(1);
        card("Colorization").performClick();
        assertTrue(tab.uploadButton.isEnabled());
        tab.uploadButton.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), next.getComponent().getClassName());
        // The chosen Colorization option reaches PostActivity as the extra "color".
        assertEquals("color", next.getStringExtra("extra"));
    }

    @Test
    public void withoutStoreBillingIsUnavailable() {
        PostFragment tab = postTab(0);
        // With no FakeStore installed, a() on the client is false and opening the packs lists
        // nothing.
        assertFalse(client(tab).a());
        tab.purchaseButton.performClick();
        assertEquals(List.of(), texts(tab.tokenPacksRecycler));
    }

    @Test
    public void lostStoreShowsBillingNotSupported() throws Exception {
        FakeStore.install();
        PostFragment tab = postTab(0);
        FakeStore.settle();
        // Reports a lost service connection after setup; tapping a pack must then toast
        // billing_not_supported.
        client(tab).g.onServiceDisconnected(null);
        tab.purchaseButton.performClick();
        card("3 tokens").performClick();
        assertEquals(main.getString(R.string.billing_not_supported), toast());
    }

    @Test
    public void buyingAPackAddsItsTokens() throws Exception {
        FakeStore store = FakeStore.install();
        PostFragment tab = postTab(1);
        FakeStore.settle();
        tab.purchaseButton.performClick();
        assertEquals(List.of("3 tokens", "$3", "5 tokens", "$5", "10 tokens", "$10"), texts(tab.tokenPacksRecycler));
        card("5 tokens").performClick();
        FakeStore.settle();
        store.pay();
        // 1 token plus the 5-token pack gives 6; the purchase token0 is both acknowledged and
        // consumed, once each.
        assertEquals(6L, value("Users/" + uid + "/tokens"));
        assertTrue(main.getActionBar().getTitle().toString().endsWith(" - 6 tokens"));
        assertEquals(Set.of("token0"), store.acknowledged);
        assertEquals(Set.of("token0"), store.consumed);
    }
}
