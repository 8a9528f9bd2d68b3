/*
 * Shows the users listed under Follow/<id>, either its followers child or its following child, in
 * a RecyclerView backed by userList. onCreate builds the empty list and adapter first, then hands
 * an ItemListLoader bound to this activity to the chosen child. updateList hands a
 * UserFilterListener bound to the same activity to the Users node. So idList, userList and
 * userAdapter are the state that both listeners can reach through the activity.
 */
package app.account;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.UserAdapter;

import c.e.b.s.p;
import c.e.b.s.y.v0;

import com.bramerel.ai.fix.Model.User;
import com.bramerel.ai.fix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the followers ("followers" title) or the followed users (any other title) of the user
 * given by the "id" extra.
 */
public class FollowListActivity extends b.b.k.j {

    /**
     * Public so that listeners holding the activity can reach it; updateList's listener keeps only
     * the Users entries whose id is in here.
     */
    public List<String> idList;
    /**
     * The adapter is built on this same list object, so replacing the field instead of changing
     * its contents would leave the adapter showing the old list.
     */
    public List<User> userList;
    public UserAdapter userAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_list);

        String id = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        P().o(title);
        P().m(true);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        idList = new ArrayList<>();
        userList = new ArrayList<>();
        userAdapter = new UserAdapter(this, userList, false);
        recyclerView.setAdapter(userAdapter);

        // Only the exact title "followers" reads the followers child; any other title, including a
        // missing one (null), reads following.
        p query = c.e.b.s.i.b().c().f("Follow").f(id).f("followers".equals(title) ? "followers" : "following");
        query.a(new v0(query.a, new ItemListLoader(this), query.c()));
    }

    /**
     * Reads Users once and keeps those in idList.
     */
    public static void updateList(FollowListActivity activity) {
        p query = c.e.b.s.i.b().c().f("Users");
        UserFilterListener listener = new UserFilterListener(activity);
        query.a(new v0(query.a, new c.e.b.s.n(query, listener), query.c()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true after finish keeps super from handling the up press a second time.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
