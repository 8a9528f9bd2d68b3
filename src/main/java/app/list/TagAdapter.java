/*
 * Lists hashtags with their post counts, taken from two parallel lists: row n shows "# " plus
 * tags[n] and postCounts[n] plus " posts". For example, tags ["cars"] and counts ["3"] give "#
 * cars" and "3 posts".
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.ai.fix.R;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> tags;
    public List<String> postCounts;
    public Context context;

    public class TagHolder extends RecyclerView.ViewHolder {
        public TextView hashTagView, postCountView;
        public TagHolder(View view) {
            super(view);
            hashTagView = view.findViewById(R.id.hash_tag);
            postCountView = view.findViewById(R.id.no_of_posts);
        }
    }

    public TagAdapter(Context context, List<String> tags, List<String> postCounts) {
        this.context = context;
        this.tags = tags;
        this.postCounts = postCounts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.tag_item, parent, false);
        return new TagHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final TagHolder holder = (TagHolder) viewHolder;
        holder.hashTagView.setText("# " + tags.get(position));
        holder.postCountView.setText(postCounts.get(position) + " posts");
    }

    @Override
    public int getItemCount() {
        // The row count comes from tags alone, so postCounts must be at least as long; a shorter
        // list makes binding the extra rows throw IndexOutOfBoundsException.
        return tags.size();
    }
}
