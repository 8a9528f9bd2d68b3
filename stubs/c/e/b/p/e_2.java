// Stand-in for Firebase Auth's sign-in result: holds the signed-in user.
package c.e.b.p;

public class e_2 {
    public final s a;

    public e_2(s user) {
        a = user;
    }
}
