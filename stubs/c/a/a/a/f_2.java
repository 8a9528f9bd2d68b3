// Stand-in for Play billing's BillingFlowParams.
package c.a.a.a;

import java.util.ArrayList;

public class f_2 {
    public String a, b, c, d, e;
    public int f;
    public ArrayList<l> g;
    public boolean h;

    public f_2(Object unused) {
    }
}
