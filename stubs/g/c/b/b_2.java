// Stand-in for Kotlin's Intrinsics: not-null checks.
package g.c.b;

public class b_2 {

    public static void d(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
