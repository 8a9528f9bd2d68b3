// Stand-in for Play billing's ConsumeParams: a is the purchase token.
package c.a.a.a;

public class h {
    public String a;

    public h(Object unused) {
    }
}
