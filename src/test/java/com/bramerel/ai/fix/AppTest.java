package com.bramerel.ai.fix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.account.PrefsManager;

import c.e.b.p.m0.b1;

import com.bramerel.ai.fix.Model.User;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Shared setup of the screen tests: fresh services, a signed-in user, and view lookups. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void freshServices() {
        FirebaseAuth.reset();
        c.e.b.s.i.reset();
        Utils.instance = null;
        PrefsManager.instance = null;
        e.a.a.a_2.b = null;
    }

    /** Adds an e-mail account with its Users entry, signs it in and returns its uid. */
    public static String signIn(String email, String username, int tokens) {
        b1 user = FirebaseAuth.getInstance().addAccount(email, "secret", username + " Name");
        FirebaseAuth.getInstance().g(email, "secret");
        store(user.r.q, username, tokens);
        return user.r.q;
    }

    /** Stores a Users entry as the app does when a user registers. */
    public static void store(String uid, String username, int tokens) {
        User user = new User(username + " Name", username + "@mail.test", username, "bio of " + username, "", uid, tokens, false);
        db("Users/" + uid).j(user);
    }

    /** Starts MainActivity and lets its first tab load. */
    public static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Starts MainActivity on the bottom navigation's tab tabId. */
    public static MainActivity main(int tabId) {
        MainActivity activity = main();
        activity.bottomNavigation.setSelectedItemId(tabId);
        idle();
        return activity;
    }

    /** Fills in and submits LoginActivity's form. */
    public static LoginActivity login(String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login).performClick();
        idle();
        return activity;
    }

    /** Starts the activity that activity asked for and lets it load. */
    public static <T extends Activity> T next(Activity activity, Class<T> type) {
        T started = Robolectric.buildActivity(type, shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        return started;
    }

    /** Taps the first Delete under root and answers the dialog's "Yes". */
    public static void deleteConfirmed(View root) {
        root.findViewById(R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the row of list that shows username. */
    public static void tapUser(View list, String username) {
        ((View) find(list, username).getParent().getParent()).performClick();
        idle();
    }

    /** Stores a post as PostUploadListener writes one. */
    public static void post(String id, String publisher, String description) {
        db("Posts/" + id).j(Map.of("postid", id, "imageurl", "", "description", description, "publisher", publisher));
    }

    public static c.e.b.s.g_2 db(String path) {
        c.e.b.s.g_2 ref = c.e.b.s.i.b().c();
        for (String key : path.split("/")) ref = ref.f(key);
        return ref;
    }

    public static Object value(String path) {
        c.e.a.b.k.j<c.e.b.s.b_2> read = new c.e.a.b.k.j<>();
        c.e.b.s.g_2 ref = db(path);
        ref.a.r(new c.e.b.s.y.y(ref.a, ref, read));
        return read.a.m().a.q_2.getValue();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Texts of the shown views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    /** The first shown view under root whose text is text. */
    public static View find(View root, String text) {
        List<View> hits = new ArrayList<>();
        collect(root, new ArrayList<>(), text == null ? null : v -> {
            if (text.equals(((TextView) v).getText().toString())) hits.add(v);
        });
        if (hits.isEmpty()) throw new AssertionError("no view shows \"" + text + "\" in " + texts(root));
        return hits.get(0);
    }

    private static void collect(View view, List<String> out, java.util.function.Consumer<View> match) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
            if (match != null) match.accept(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out, match);
        }
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static Class<?> started(Activity activity) throws ClassNotFoundException {
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

}
