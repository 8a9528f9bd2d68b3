// Stand-in for Google Play services' ApiException: a failed call with its status code.
package c.e.a.b.d.n;

public class b_2 extends Exception {
    public final int a;

    public b_2(int statusCode) {
        super(statusCode + ": ");
        a = statusCode;
    }
}
