// Stand-in for Firebase's ChildKey.
package c.e.b.s.a0;

/**
 * Unlike Firebase's ChildKey, it defines no equals or ordering.
 */
public class c_2 {
    public final String a;

    c_2(String key) {
        a = key;
    }

    public static c_2 e(String key) {
        return new c_2(key);
    }
}
