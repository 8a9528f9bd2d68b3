package app.feed;

import c.e.b.s.b_2;
import c.e.b.s.c_2;

/**
 * Refills the parallel tag lists from a snapshot. Each child adds one name and its post count at
 * the same index.
 */
public class TagsListener implements c.e.b.s.u {

    public final SearchFragment fragment;

    public TagsListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(b_2 dataSnapshot) {
        fragment.tagNames.clear();
        fragment.tagPostCounts.clear();

        for (b_2 tagSnapshot : dataSnapshot.a()) {
            fragment.tagNames.add(tagSnapshot.b());
            // Cast to long before concatenating, so the stored count is a whole number.
            fragment.tagPostCounts.add("" + (long) tagSnapshot.a.q_2.U());
        }

        // The adapter shows filtered copies, so the typed filter is applied again.
        SearchFragment.filterTags(fragment, fragment.searchBar.getText().toString());
    }

    @Override
    public void a(c_2 databaseError) { }
}
