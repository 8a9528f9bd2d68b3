// Stand-in for the Firebase DatabaseError: an error reported to a listener.
package c.e.b.s;

public class c_2 {
    public final String a;

    public c_2(String message) {
        a = message;
    }

    @Override
    public String toString() {
        return a;
    }
}
