/*
 * Shows post pictures: each row loads the post's image url into a single image view, with an
 * option built from the launcher icon, and a tap opens that post through PostClickListener.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import c.b.a.b_2;

import com.bramerel.ai.fix.Model.Post;
import com.bramerel.ai.fix.R;

import java.util.List;

public class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Post> posts;
    public Context context;

    public class PostHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public PostHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.post_image);
        }
    }

    public PostAdapter(Context context, List<Post> posts) {
        this.context = context;
        this.posts = posts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.photo_item, parent, false);
        return new PostHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates PostHolder.
        final PostHolder holder = (PostHolder) viewHolder;
        final Post post = posts.get(position);
        b_2.d(context).n(post.getImageurl())
                .a(c.b.a.r.g_2.r(R.mipmap.ic_launcher)).w(holder.imageView);
        // A new listener is set on every bind so that a recycled view opens the post it now shows.
        holder.imageView.setOnClickListener(new PostClickListener(this, post));
    }
    @Override
    public int getItemCount() {
        return posts.size();
    }
}
