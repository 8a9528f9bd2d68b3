// Stand-in for a Google sign-in options extension: a is its type.
package c.e.a.b.b.a.f.c;

public class a_2 {
    public int a;
}
