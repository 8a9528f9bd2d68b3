// Stand-in for the Firebase realtime database entry point: one in-memory database for the process.
package c.e.b.s;

import c.e.b.s.y.k;
import c.e.b.s.y.o;

public class i {
    static i z;
    public o c_4;

    public static i b() {
        if (z == null) z = new i();
        return z;
    }

    /** Stand-in only: starts a fresh, empty database with no listeners (between tests). */
    public static void reset() {
        z = null;
    }

    public void a() {
        if (c_4 == null) c_4 = new o();
    }

    public g_2 c() {
        a();
        return new g_2(c_4, new k(""));
    }
}
