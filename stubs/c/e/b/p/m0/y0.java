// Stand-in for Firebase Auth's user info: q uid, s display name, v e-mail.
package c.e.b.p.m0;

public class y0 {
    public String q;
    public String s;
    public String v;
}
