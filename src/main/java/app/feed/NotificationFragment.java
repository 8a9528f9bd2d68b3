/*
 * Shows the notifications stored under firebaseUser's r.q key. b0 builds an empty list and an
 * adapter, then attaches a NotificationsLoadListener that fills that same list in place. The
 * listener is kept in a field so onDestroyView can pass the same object to a.x.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.e.b.p.m0.b1;
import c.e.b.s.y.v0;

import app.list.NotificationAdapter;

import com.google.firebase.auth.FirebaseAuth;
import com.bramerel.ai.fix.Model.Notification;
import com.bramerel.ai.fix.R;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends b.n.d.m {
    public RecyclerView recyclerView;
    public NotificationAdapter adapter;
    public List<Notification> notifications;
    public NotificationsLoadListener listener;

    @Override
    public View b0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(o()));
        // This exact list object must stay bound to the adapter, because the listener only clears
        // and refills it and never replaces it.
        notifications = new ArrayList<>();
        adapter = new NotificationAdapter(o(), notifications);
        recyclerView.setAdapter(adapter);
        // firebaseUser is cast and dereferenced without a null check, so this screen needs it to
        // be present before b0 runs.
        c.e.b.s.p query= c.e.b.s.i.b().c().f("Notifications").f(((b1) FirebaseAuth.getInstance().f).r.q);
        listener = new NotificationsLoadListener(this);
        query.a(new v0(query.a,listener,query.c()));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        c.e.b.s.i.b().c().a.x(listener);
    }
}
