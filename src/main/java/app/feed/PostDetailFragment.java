/*
 * Shows a single post. b0 reads the id saved under "postid" in the PREFS preferences and reads
 * that child of Posts through an inline listener. On each snapshot the listener replaces the
 * list's contents. The listener is kept in a field so onDestroyView can pass the same object to
 * a.x.
 */
package app.feed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.e.b.s.b_2;
import c.e.b.s.c_2;
import c.e.b.s.y.c1.o.a_2;
import c.e.b.s.y.v0;

import app.list.ProcessedPostAdapter;

import com.bramerel.ai.fix.Model.Post;
import com.bramerel.ai.fix.R;

import java.util.ArrayList;
import java.util.List;

public class PostDetailFragment extends b.n.d.m {
    public String postId;

    public RecyclerView recyclerView;

    public ProcessedPostAdapter adapter;
    public List<Post> posts;
    public c.e.b.s.u listener;

    @Override
    public View b0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)  {
        View view = inflater.inflate(R.layout.fragment_post_detail, container, false);

        SharedPreferences prefs = o().getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        // Without a saved id, the literal "none" becomes the child key under Posts.
        postId = prefs.getString("postid", "none");

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(o()));

        posts = new ArrayList<>();
        adapter = new ProcessedPostAdapter(o(), posts);
        recyclerView.setAdapter(adapter);

        c.e.b.s.p query= c.e.b.s.i.b().c().f("Posts").f(postId);
        listener=new c.e.b.s.u(){
            @Override
            public void b(b_2 snapshot) {
                // Each snapshot clears the list and adds at most one post, so the list holds zero
                // or one item. A null result from the conversion leaves it empty.
                posts.clear();
                Post post = a_2.b(snapshot.a.q_2.getValue(), Post.class);
                if (post != null) posts.add(post);
                adapter.a_6.b();
            }
            @Override
            public void a(c_2 error) {}
        };
        query.a(new v0(query.a,listener,query.c()));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        c.e.b.s.i.b().c().a.x(listener);
    }
}
