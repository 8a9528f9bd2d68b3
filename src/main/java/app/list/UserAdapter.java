/*
 * Lists users in a RecyclerView, each row showing username, name, image and a follow button.
 * Binding a row reads the "following" child under Follow for firebaseUser's r.q key and attaches a
 * FollowStateListener that sets the button text. The listener is kept as the button's tag, so a
 * rebound row passes its previous listener to a.x before adding a new one. UserClickListener reads
 * isFragmentMode to choose between showing a ProfileFragment and starting MainActivity.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.b.a.b_2;
import c.e.b.p.m0.b1;
import c.e.b.s.y.v0;

import com.google.firebase.auth.FirebaseAuth;
import com.bramerel.ai.fix.Model.User;
import com.bramerel.ai.fix.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<User> users;
    public Context context;
    public boolean isFragmentMode;
    /**
     * Refreshed on every bind and read by isFollowing, so it must be assigned before isFollowing
     * runs.
     */
    public c.e.b.p.s firebaseUser;

    public UserAdapter(Context context, List<User> users, boolean isFragmentMode){
        this.context=context;this.users=users;this.isFragmentMode=isFragmentMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_item, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        UserViewHolder holder = (UserViewHolder) viewHolder;
        firebaseUser = FirebaseAuth.getInstance().f;final User user = users.get(position);
        // Visibility is reset first because a recycled holder may still carry GONE from a row that
        // showed firebaseUser's own entry.
        holder.followButton.setVisibility(View.VISIBLE);
        holder.usernameView.setText(user.getUsername());
        holder.fullnameView.setText(user.getName());
        b_2.d(context).n(user.getImageurl()).a(c.b.a.r.g_2.r(R.mipmap.ic_launcher)).w(holder.profileImage);
        isFollowing(user.getId(),holder.followButton);
        // The row whose id equals firebaseUser's r.q hides its follow button, though a state
        // listener is still attached to it above.
        if(user.getId().equals(((b1) firebaseUser).r.q)){
            holder.followButton.setVisibility(View.GONE);
        }
        // New click listeners on each bind capture this row's user rather than one left on a
        // recycled holder.
        holder.followButton.setOnClickListener(new FollowButtonClickListener(this, holder, user));
        holder.itemView.setOnClickListener(new UserClickListener(this, user));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView profileImage;
        public TextView usernameView,fullnameView;
        public Button followButton;

        public UserViewHolder(View view) {
            super(view);
            profileImage = view.findViewById(R.id.image_profile);
            usernameView = view.findViewById(R.id.username);
            fullnameView = view.findViewById(R.id.fullname);
            followButton = view.findViewById(R.id.btn_follow);
        }
    }

    private void isFollowing(String userId, Button followButton) {
        c.e.b.s.p reference =c.e.b.s.i.b().c()
                .f("Follow").f(((b1) firebaseUser).r.q).f("following");
                // The button keeps its row's listener as its tag, so a new bind replaces the last one.
                reference.a.x((c.e.b.s.u) followButton.getTag());
                // On a holder's first bind the tag is null, so null is what reached a.x just
                // above.
                FollowStateListener listener=new FollowStateListener(this,userId,followButton);
                // Keeping the listener on the button lets the next bind of this holder find and
                // pass it to a.x.
                followButton.setTag(listener);
                reference.a(new v0(reference.a,listener,reference.c()));
    }

}
