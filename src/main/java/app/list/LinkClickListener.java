/*
 * Status-button handler: a description containing "http" is treated as a link and opened with an
 * ACTION_VIEW intent; otherwise a toast says processing takes between 1h and 12h.
 */
package app.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bramerel.ai.fix.Model.Post;

public class LinkClickListener implements View.OnClickListener {
    public final ProcessedPostAdapter adapter;
    public final Post post;
    public LinkClickListener(ProcessedPostAdapter adapter, Post post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        // ProcessedPostAdapter uses the same "http" test to choose between "Download" and
        // "Processing...", so the button's label and its action always agree.
        if (post.getDescription().contains("http")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(post.getDescription()));
            adapter.context.startActivity(intent);
        } else {
            Toast.makeText(adapter.context, "The processing takes between 1h and 12h", Toast.LENGTH_SHORT).show();
        }
    }
}
