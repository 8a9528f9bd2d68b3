// Stand-in for Firebase's database Utilities: assertions and the completion of a write.
package c.e.b.s.y.c1;

public class m {
    public static void d(boolean condition, String message) {
        if (!condition) throw new AssertionError("hardAssert failed: " + message);
    }

    public static f_2 i(Object listener) {
        return new f_2();
    }
}
