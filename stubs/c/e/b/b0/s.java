// Stand-in for Firebase Storage: files kept under the app's private files dir, in storage/.
package c.e.b.b0;

import android.app.ActivityThread;

import java.io.File;

public class s {
    private static final s instance = new s();

    public static s a() {
        return instance;
    }

    public z c() {
        return new z("");
    }

    static File file(String path) {
        return new File(new File(ActivityThread.currentApplication().getFilesDir(), "storage"), path);
    }
}
