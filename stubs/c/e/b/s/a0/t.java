// Stand-in for Firebase's StringNode (priority ignored).
package c.e.b.s.a0;

public class t extends l {
    public t(String value, o priority) {
        super(value);
    }
}
