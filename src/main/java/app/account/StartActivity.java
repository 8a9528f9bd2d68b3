/*
 * Shows the logo and the register and login buttons. onStart sends a signed-in user straight on to
 * MainActivity. onCreate hides container almost at once and starts a one-second upward slide on
 * the logo. SlideOutListener then hides the logo and fades container back in, so the buttons
 * appear only after the slide ends. onStart also runs whenever the screen becomes visible again,
 * so the redirect is checked each time.
 */
package app.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import c.e.b.p.m0.b1;

import com.google.firebase.auth.FirebaseAuth;
import com.bramerel.ai.fix.LoginActivity;
import com.bramerel.ai.fix.MainActivity;
import com.bramerel.ai.fix.R;
import com.bramerel.ai.fix.RegisterActivity;

public class StartActivity extends b.b.k.j {

    public Button loginButton, registerButton;
    public ImageView logo;
    public LinearLayout container;

    @Override
    public void onStart() {
        super.onStart();

        FirebaseAuth auth = FirebaseAuth.getInstance();

        // Check if user is signed in (non-null) and update UI accordingly.
        c.e.b.p.s currentUser = auth.f;

        if (currentUser != null) {
            // The user's id is read through the b1 cast and passed as the publisherId extra.
            String publisherId = ((b1) currentUser).r.q;
            Intent intent = new Intent(StartActivity.this, MainActivity.class);
            intent.putExtra("publisherId", publisherId);
            startActivity(intent);
            // Finishing keeps this screen out of the back stack once the user has moved on to
            // MainActivity.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        logo = findViewById(R.id.icon_image);
        container = findViewById(R.id.linear_layout);
        registerButton = findViewById(R.id.register);
        loginButton = findViewById(R.id.login);

        //code to decrease alpha to 0
        container.animate().alpha(0).setDuration(10);

        /*
         * Moves the logo from Y 0 to Y -1500, i.e. upwards out of view,
         * without changing X.
         */
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -1500);
        animation.setDuration(1000); // one second
        animation.setFillAfter(false); //Tells the animation to stay or not where it ends
        // The buttons stay hidden until this listener's onAnimationEnd runs.
        animation.setAnimationListener(new StartActivity.SlideOutListener());

        logo.setAnimation(animation);


        // Neither button handler finishes this activity.
        registerButton.setOnClickListener(v -> {
            Intent intent = new Intent(StartActivity.this, RegisterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });

        loginButton.setOnClickListener(v -> {
            Intent intent = new Intent(StartActivity.this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
    }

    /**
     * Inner, non-static class so it can reach the enclosing activity's logo and container.
     */
    public class SlideOutListener implements Animation.AnimationListener {



        @Override
        public void onAnimationEnd(Animation animation) {
            logo.clearAnimation();
            // With fillAfter false the logo would reappear at its starting spot, so it is made
            // INVISIBLE, which still keeps its layout space.
            logo.setVisibility(View.INVISIBLE);
            // Fades from alpha 0 back to 1 over the same one second the slide took.
            container.animate().alpha(1).setDuration(1000);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationStart(Animation animation) {

        }
    }
}
