/*
 * Options screen with a toolbar and two entries. The toolbar's navigation icon finishes the
 * activity, and settings opens SettingsActivity on top of this one. Logout calls h() on the
 * FirebaseAuth instance before starting StartActivity.
 */
package app.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.auth.FirebaseAuth;
import com.bramerel.ai.fix.R;
import com.bramerel.ai.fix.SettingsActivity;

public class OptionsActivity extends b.b.k.j
{
    public TextView logoutButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);

        TextView settings = findViewById(R.id.settings);
        logoutButton = findViewById(R.id.logout);
        Toolbar mToolbar = findViewById(R.id.toolbar);

        S(mToolbar);
        P().o("Options");
        P().m(true);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsActivity.this.finish();
            }
        });

        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OptionsActivity.this.startActivity(new Intent(OptionsActivity.this, SettingsActivity.class));
            }
        });

        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseAuth.getInstance().h();
                // NEW_TASK with CLEAR_TASK empties the back stack, so Back from StartActivity
                // cannot return to screens opened before logout; finish then closes this activity
                // as well.
                OptionsActivity.this.startActivity(new Intent(OptionsActivity.this, StartActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                OptionsActivity.this.finish();
            }
        });
    }
}
