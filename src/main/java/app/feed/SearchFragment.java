/*
 * Builds a search screen that lists users and hashtags and keeps both current as the search text
 * changes. b0 creates the lists, adapters and search bar, then registers UsersSearchListener on
 * all of "Users" and TagsListener on "HashTags"; these listeners write straight into this
 * fragment's public fields. Each text change runs searchUsers, which swaps in a fresh
 * UsersListener on a username prefix query, while filterTags narrows tags locally without a query.
 * b0 must run before any listener fires or filterTags runs, since it creates the lists they fill,
 * and onDestroyView removes all three listeners.
 */
package app.feed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.TagAdapter;
import app.list.UserAdapter;

import c.e.b.s.y.v0;

import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView;
import com.bramerel.ai.fix.Model.User;
import com.bramerel.ai.fix.R;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends b.n.d.m {

    public RecyclerView usersRecycler;
    /**
     * Listeners clear and refill this list in place, then call notifyDataSetChanged on
     * usersAdapter, which b0 built over it.
     */
    public List<User> users;
    public UserAdapter usersAdapter;
    public RecyclerView tagsRecycler;
    /**
     * tagNames and tagPostCounts are parallel: index i of one belongs with index i of the other,
     * and filterTags relies on that pairing.
     */
    public List<String> tagNames;
    /**
     * Counts are stored as decimal text built by TagsListener, e.g. "12".
     */
    public List<String> tagPostCounts;
    public TagAdapter tagAdapter;
    public SocialAutoCompleteTextView searchBar;
    /**
     * Listener for the unordered "Users" query registered in b0, kept here so onDestroyView can
     * remove it.
     */
    public UsersSearchListener usersSearchListener;
    public TagsListener tagsListener;
    /** The listener of the latest search; each new search replaces it. */
    public UsersListener usersListener;

    /**
     * Creates the lists before their adapters and before registering any listener, because
     * TagsListener, UsersSearchListener and filterTags all write into tagNames, tagPostCounts and
     * users.
     */
    @Override
    public View b0(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);

        usersRecycler = view.findViewById(R.id.recycler_view_users);
        usersRecycler.setHasFixedSize(true);
        usersRecycler.setLayoutManager(new LinearLayoutManager(o()));

        tagsRecycler = view.findViewById(R.id.recycler_view_tags);
        tagsRecycler.setHasFixedSize(true);
        tagsRecycler.setLayoutManager(new LinearLayoutManager(o()));

        tagNames = new ArrayList<>();
        tagPostCounts = new ArrayList<>();

        tagAdapter = new TagAdapter(o(), tagNames, tagPostCounts);
        tagsRecycler.setAdapter(tagAdapter);

        users = new ArrayList<>();
        usersAdapter = new UserAdapter(o(), users, true);
        usersRecycler.setAdapter(usersAdapter);

        searchBar = view.findViewById(R.id.search_bar);

        c.e.b.s.p allUsersQuery = c.e.b.s.i.b().c().f("Users");
        usersSearchListener = new UsersSearchListener(this);
        // Registers usersSearchListener on the whole "Users" node with no ordering or bounds; it
        // only fills the list while the search bar is empty.
        allUsersQuery.a(new v0(allUsersQuery.a, usersSearchListener, allUsersQuery.c()));

        c.e.b.s.p allTagsQuery = c.e.b.s.i.b().c().f("HashTags");
        tagsListener = new TagsListener(this);
        // TagsListener refills both tag lists from "HashTags" and then reapplies the current
        // search text.
        allTagsQuery.a(new v0(allTagsQuery.a, tagsListener, allTagsQuery.c()));

        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every character change starts a new prefix query, e.g. typing "abc" runs three
                // searches, each replacing the listener of the one before.
                searchUsers(SearchFragment.this, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tags are filtered locally from the full lists on every edit, without a query.
                filterTags(SearchFragment.this, s.toString());
            }
        });
        return view;
    }

    // The listeners end with the view; the next view attaches its own.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The same listener objects passed at registration are removed here, so the fields must
        // still hold them.
        c.e.b.s.y.o repo = c.e.b.s.i.b().c().a;
        repo.x(usersSearchListener);
        repo.x(tagsListener);
        repo.x(usersListener);
    }

    /**
     * Keeps the tag names containing s, ignoring case, e.g. "Sun" matches "sunset" and "SUNDAY".
     * Duplicate names all take the count of the first occurrence, because indexOf returns the
     * first match.
     */
    public static void filterTags(SearchFragment fragment, String s) {
        List<String> matchingTags = new ArrayList<>();
        List<String> matchingPostCounts = new ArrayList<>();

        // An empty filter matches every tag, since every string contains "", so clearing the
        // search bar shows the full tag list again.
        for (String tag : fragment.tagNames) {
            if (tag.toLowerCase().contains(s.toLowerCase())) {
                matchingTags.add(tag);
                matchingPostCounts.add(fragment.tagPostCounts.get(fragment.tagNames.indexOf(tag)));
            }
        }
        TagAdapter adapter = fragment.tagAdapter;
        // The adapter gets new lists, so fragment.tagNames and tagPostCounts stay the full set for
        // the next filter.
        adapter.tags = matchingTags;
        adapter.postCounts = matchingPostCounts;
        adapter.notifyDataSetChanged();
    }

    public static void searchUsers(SearchFragment fragment, String s) {
        // Users ordered by "username"
        c.e.b.s.p usersRef = c.e.b.s.i.b().c().f("Users");
        c.e.b.s.y.c1.n.c("username");
        if (usersRef.d) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        c.e.b.s.y.k usernamePath = new c.e.b.s.y.k("username");
        if (usernamePath.size() == 0) {
            throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
        }
        c.e.b.s.a0.p usernameIndex = new c.e.b.s.a0.p(usernamePath);
        c.e.b.s.y.o usersRepo = usersRef.a;
        c.e.b.s.y.k usersPath = usersRef.b_4;
        c.e.b.s.y.d1.j orderParams = usersRef.c_4.a();
        orderParams.g = usernameIndex;
        // orderedQuery keeps usersRef's repository and path and carries params whose index is the
        // username index; the start and end steps below each build another query on top of it.
        c.e.b.s.p orderedQuery = new c.e.b.s.p(usersRepo, usersPath, orderParams, true);

        // start at the typed text
        c.e.b.s.a0.o startNode;
        // s comes from CharSequence.toString() in the text watcher, so this branch is the one
        // taken there and the start bound is the typed text itself.
        if (s != null) {
            startNode = new c.e.b.s.a0.t(s, c.e.b.s.a0.h.u);
        } else {
            startNode = c.e.b.s.a0.h.u;
        }
        c.e.b.s.y.c1.n.b(null);
        if (!startNode.R() && !startNode.isEmpty()) {
            throw new IllegalArgumentException("Can only use simple values for startAt() and startAfter()");
        }
        if (orderedQuery.c_4.i()) {
            throw new IllegalArgumentException("Can't call startAt(), startAfte(), or equalTo() multiple times");
        }
        c.e.b.s.y.d1.j orderedParams = orderedQuery.c_4;
        c.e.b.s.y.c1.m.d(startNode.R() || startNode.isEmpty(), "");
        c.e.b.s.y.c1.m.d(!(startNode instanceof c.e.b.s.a0.m), "");
        c.e.b.s.y.d1.j startParams = orderedParams.a();
        startParams.c_4 = startNode;
        startParams.d = null;
        orderedQuery.d(startParams);
        orderedQuery.e(startParams);
        c.e.b.s.y.c1.m.d(startParams.j(), "");
        c.e.b.s.y.o orderedRepo = orderedQuery.a;
        c.e.b.s.y.k orderedPath = orderedQuery.b_4;
        boolean orderedFlag = orderedQuery.d;
        c.e.b.s.p startQuery = new c.e.b.s.p(orderedRepo, orderedPath, startParams, orderedFlag);

        // end at the typed text followed by "\uf8ff", so every name with that prefix matches
        String endValue = s + "\uf8ff";
        c.e.b.s.a0.o endNode;
        if (endValue != null) {
            endNode = new c.e.b.s.a0.t(endValue, c.e.b.s.a0.h.u);
        } else {
            endNode = c.e.b.s.a0.h.u;
        }
        c.e.b.s.y.c1.n.b(null);
        if (!endNode.R() && !endNode.isEmpty()) {
            throw new IllegalArgumentException("Can only use simple values for endAt()");
        }
        if (startQuery.c_4.g()) {
            throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
        }
        c.e.b.s.y.d1.j startedParams = startQuery.c_4;
        c.e.b.s.y.c1.m.d(endNode.R() || endNode.isEmpty(), "");
        c.e.b.s.y.c1.m.d(!(endNode instanceof c.e.b.s.a0.m), "");
        c.e.b.s.y.d1.j endParams = startedParams.a();
        endParams.e = endNode;
        endParams.f = null;
        startQuery.d(endParams);
        startQuery.e(endParams);
        c.e.b.s.y.c1.m.d(endParams.j(), "");
        c.e.b.s.y.o startRepo = startQuery.a;
        c.e.b.s.y.k startPath = startQuery.b_4;
        boolean startFlag = startQuery.d;
        c.e.b.s.p query = new c.e.b.s.p(startRepo, startPath, endParams, startFlag);

        // Each call replaces the previous search's UsersListener with a new one, and every result it
        // delivers replaces the whole user list.
        query.a.x(fragment.usersListener);
        fragment.usersListener = new UsersListener(fragment);
        query.a(new v0(query.a, fragment.usersListener, query.c()));
    }
}
