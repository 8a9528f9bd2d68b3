/*
 * Grants one token on click. It marks the fragment's user as claimed and raises its tokens by one,
 * so 4 becomes 5. It then passes the whole user object to j on the Users child keyed by
 * currentUser's r.q, chaining TokenUpdateListener through f and PurchaseErrorListener through d.
 */
package app.feed;

import android.view.View;

import c.e.b.p.m0.b1;

public class TokenClaimClickListener implements View.OnClickListener {
    public final PostFragment fragment;

    public TokenClaimClickListener(PostFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.user.setClaimed(true);
        int numToken = fragment.user.getTokens() + 1;
        fragment.user.setTokens(numToken);
        fragment.databaseReference.f("Users")
                .f(((b1) fragment.currentUser).r.q)
                .j(fragment.user).f(new TokenUpdateListener(fragment))
                .d(new PurchaseErrorListener(fragment));
    }
}
