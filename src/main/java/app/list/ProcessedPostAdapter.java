/*
 * Lists posts with their processing state. A post whose description contains "http" counts as
 * processed: it shows a before/after slider, a "Download" button and an enabled delete button. Any
 * other post shows its plain image, "Processing..." and a disabled delete button. The status and
 * delete buttons go to LinkClickListener and DeleteClickListener, which both use this adapter's
 * context.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.developer__.BeforeAfterSlider;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.bramerel.ai.fix.Model.Post;
import com.bramerel.ai.fix.R;
import com.bramerel.ai.fix.Utils;

import java.util.List;

public class ProcessedPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Post> posts;
    public c.e.b.p.s user;
    public Context context;

    public class ProcessedPostHolder extends RecyclerView.ViewHolder {
        public BeforeAfterSlider slider;
        public ImageView profileImage, postImage;
        public TextView descriptionView;
        public MaterialButton statusButton, deleteButton;
        public ProcessedPostHolder(View view) {
            super(view);
            slider = view.findViewById(R.id.mySlider);
            profileImage = view.findViewById(R.id.image_profile);
            postImage = view.findViewById(R.id.post_image);
            descriptionView = view.findViewById(R.id.description);
            statusButton = view.findViewById(R.id.status);
            deleteButton = view.findViewById(R.id.delete);
        }
    }

    public ProcessedPostAdapter(Context context, List<Post> posts) {
        this.context = context;
        this.posts = posts;
        user = FirebaseAuth.getInstance().f;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.post_item, parent, false);
        return new ProcessedPostHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates ProcessedPostHolder.
        final ProcessedPostHolder holder = (ProcessedPostHolder) viewHolder;
        final Post post = posts.get(position);
        holder.descriptionView.setText(post.getDescription());
        // This matches the test in LinkClickListener, so a row labelled "Download" always opens
        // the link when tapped.
        if (post.getDescription().contains("http")) {
            // Both visibilities are set on every bind because holders are recycled between
            // processed and unprocessed posts.
            holder.postImage.setVisibility(View.GONE);
            holder.slider.setVisibility(View.VISIBLE);
            // The uploaded image is the slider's "before" view; the description links the processed result
            String description = post.getDescription();
            // The slider's before view is found by before_image_view_id and filled with the
            // uploaded image url.
            ImageView beforeView = (ImageView) holder.slider.b(c.d.a.a_2.before_image_view_id);
            c.b.a.b_2.d(beforeView.getContext()).i().x(post.getImageurl()).w(beforeView);
            holder.slider.setAfterImage(description);
            holder.statusButton.setText("Download");
            // Delete is only enabled once a post has been processed; DeleteClickListener then asks
            // for confirmation before removing it.
            holder.deleteButton.setEnabled(true);
        } else {
            holder.postImage.setVisibility(View.VISIBLE);
            holder.slider.setVisibility(View.GONE);
            c.b.a.b_2.d(context).n(post.getImageurl())
                    .a(c.b.a.r.g_2.r(R.mipmap.ic_launcher)).w(holder.postImage);
            holder.statusButton.setText("Processing...");
            holder.deleteButton.setEnabled(false);
        }
        holder.statusButton.setOnClickListener(new LinkClickListener(this, post));
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, post));
        // Each row shows the same current user's picture; when currentUser is null, the profile
        // image keeps whatever the recycled holder last showed.
        if (Utils.getInstance().currentUser != null) {
            String imageurl = Utils.getInstance().currentUser.getImageurl();
                c.b.a.b_2.d(context).n(imageurl)
                        .a(c.b.a.r.g_2.r(R.mipmap.ic_launcher)).w(holder.profileImage);
        }
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }
}
