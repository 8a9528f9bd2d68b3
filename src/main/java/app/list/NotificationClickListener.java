/*
 * Opens the screen a notification points to. A post notification stores its post id under "postid"
 * in the "PREFS" preferences and uses a PostDetailFragment. Any other notification stores its user
 * id under "profileId" in "PROFILE" and uses a ProfileFragment. Both cases then pass the fragment
 * to the transaction's g with fragment_container and finish with c.
 */
package app.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.feed.PostDetailFragment;
import app.feed.ProfileFragment;

import b.n.d.a_2;
import b.n.d.c0;
import b.n.d.k0;
import b.n.d.m;
import b.n.d.p;

import com.bramerel.ai.fix.Model.Notification;
import com.bramerel.ai.fix.R;

public class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final Notification notification;
    public NotificationClickListener(NotificationAdapter adapter, Notification notification) {
        this.adapter = adapter;
        this.notification = notification;
    }

    @Override
    public void onClick(View view) {
        k0 transaction;
        m fragment;
        if (notification.isIsPost()) {
            SharedPreferences.Editor editor = adapter.context.getSharedPreferences("PREFS",
                    Context.MODE_PRIVATE).edit();
            editor.putString("postid", notification.getPostid());
            // apply() writes to disk in the background but updates the in-memory preferences at
            // once, so a reader in the same process sees the new id straight away.
            editor.apply();
            // The cast requires the adapter's context to be a p instance; any other context throws
            // ClassCastException here.
            c0 fragmentManager = ((p) adapter.context).K();
            transaction = new a_2(fragmentManager);
            fragment = new PostDetailFragment();
        } else {
            SharedPreferences.Editor editor = adapter.context.getSharedPreferences("PROFILE",
                    Context.MODE_PRIVATE).edit();
            editor.putString("profileId", notification.getUserid());
            editor.apply();
            c0 fragmentManager = ((p) adapter.context).K();
            transaction = new a_2(fragmentManager);
            fragment = new ProfileFragment();
        }
        transaction.g(R.id.fragment_container, fragment, null);
        transaction.c();
    }
}
