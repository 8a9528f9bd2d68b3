// Stand-in for the Firebase DatabaseException: an invalid path, key or value.
package c.e.b.s;

public class d extends RuntimeException {
    public d(String message) {
        super(message);
    }
}
