/*
 * Shows a list of notifications, each with the sender's name and picture, the notification text
 * and, for post notifications, the post's picture. Binding a row starts two asynchronous reads,
 * one under "Users" by the notification's user id and one under "Posts" by its post id. Their
 * listeners, UserProfileListener and PostImageListener, later fill the views they were handed.
 * Taps go to NotificationClickListener, which opens either the post or the profile.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.e.b.s.y.v0;

import com.bramerel.ai.fix.Model.Notification;
import com.bramerel.ai.fix.R;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Notification> notifications;
    public Context context;

    public class NotificationHolder extends RecyclerView.ViewHolder {
        public ImageView profileImage, postImage;
        public TextView usernameView, commentView;
        public NotificationHolder(View view) {
            super(view);
            profileImage = view.findViewById(R.id.image_profile);
            postImage = view.findViewById(R.id.post_image);
            usernameView = view.findViewById(R.id.username);
            commentView = view.findViewById(R.id.comment);
        }
    }

    public NotificationAdapter(Context context, List<Notification> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the row itself; parent is still used to
        // build the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.notification_item, parent, false);
        return new NotificationHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates NotificationHolder.
        final NotificationHolder holder = (NotificationHolder) viewHolder;
        final Notification notification = notifications.get(position);
        // A one-time read is issued again whenever a row is bound, including on scroll, and its
        // listener writes into this holder's views.
        getUserInfo(holder.profileImage, holder.usernameView, notification.getUserid());
        holder.commentView.setText(notification.getText());
        // Recycled holders keep the visibility of their last row, so both branches set it;
        // otherwise a post row reused for a non-post notification would still show the old image.
        if (notification.isIsPost()) {
            holder.postImage.setVisibility(View.VISIBLE);
            setPostImage(holder.postImage, notification.getPostid());
        } else {
            holder.postImage.setVisibility(View.GONE);
        }
        // A fresh listener on each bind ties the click to the notification now shown, not to the
        // one the recycled holder showed before.
        holder.itemView.setOnClickListener(new NotificationClickListener(this, notification));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    private void setPostImage(ImageView postImage, String postid) {
        // The one result goes to PostImageListener, which draws into the postImage passed here.
        c.e.b.s.p reference = c.e.b.s.i.b().c().f("Posts").f(postid);
        reference.a(new v0(reference.a, new c.e.b.s.n(reference, new PostImageListener(this, postImage)), reference.c()));
    }

    private void getUserInfo(ImageView imageView, TextView username, String id) {
        // The one result goes to UserProfileListener, which fills the image and the name view passed
        // here.
        c.e.b.s.p reference = c.e.b.s.i.b().c().f("Users").f(id);
        reference.a(new v0(reference.a, new c.e.b.s.n(reference, new UserProfileListener(this, imageView, username)), reference.c()));
    }
}
