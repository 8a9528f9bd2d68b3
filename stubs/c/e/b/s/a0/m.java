// Stand-in for Firebase's LongNode (priority ignored).
package c.e.b.s.a0;

public class m extends l {
    public m(Long value, o priority) {
        super(value);
    }
}
