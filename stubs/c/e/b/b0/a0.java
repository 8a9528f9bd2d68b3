// Stand-in for Firebase Storage's upload task: copies the Uri's bytes into storage, then completes with the stored file.
package c.e.b.b0;

import android.app.ActivityThread;
import android.net.Uri;

import c.e.a.b.k.h0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class a0 extends h0<File> {
    public a0(z ref, Uri uri) {
        File out = s.file(ref.a);
        try (InputStream in = ActivityThread.currentApplication().getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            out.getParentFile().mkdirs();
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            x(null, e);
            return;
        }
        x(out, null);
    }
}
