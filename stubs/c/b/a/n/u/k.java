// Stand-in for Glide's DiskCacheStrategy: this stand-in keeps no cache, so the constant only names a choice.
package c.b.a.n.u;

public final class k {
    public static final k a = new k();
}
