/*
 * After the user record is saved, disables the claim button, stores the fragment's user as the
 * shared current user and refreshes the title with its token count.
 */
package app.feed;

import c.e.a.b.k.f_2;

import com.bramerel.ai.fix.Utils;

public class TokenUpdateListener implements f_2 {

    public final PostFragment fragment;

    public TokenUpdateListener(PostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(Object result) {

        // Tắt nút claim

        fragment.claimButton.setEnabled(false);
        // The shared user is set first because the title refresh on the next line reads its tokens
        // from there.
        Utils.getInstance().currentUser = fragment.user;
        fragment.updateTitle(Utils.getInstance().currentUser.getTokens());
    }
}
