// Stand-in for Firebase Storage's download-URL request: sets the stored copy's file Uri on the source, or fails it.
package c.e.b.b0;

import android.net.Uri;

import c.e.a.b.k.j;

import java.io.File;
import java.io.FileNotFoundException;

public class u implements Runnable {
    public final z a;
    public final j<Uri> b;

    public u(z ref, j<Uri> source) {
        a = ref;
        b = source;
    }

    @Override
    public void run() {
        File f = s.file(a.a);
        if (f.isFile()) b.b(Uri.fromFile(f));
        else b.c(new FileNotFoundException("Object does not exist at location " + a.a));
    }
}
