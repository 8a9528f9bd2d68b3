// Stand-in for GoogleSignInClient: d() opens the stand-in sign-in screen, e() signs out.
package c.e.a.b.b.a.f;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class a_2 {
    public final Activity a;
    public final GoogleSignInOptions b;

    public a_2(Activity activity, GoogleSignInOptions options) {
        a = activity;
        b = options;
    }

    public Intent d() {
        return new Intent(a, SignInHubActivity.class);
    }

    public void e() {
        // the stand-in keeps no signed-in state
    }
}
