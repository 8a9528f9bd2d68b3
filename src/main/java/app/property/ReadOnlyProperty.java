/*
 * Base for named properties whose value comes from getValue; by default, setValue rejects writes
 * with an exception that names the property.
 */
package app.property;

public abstract class ReadOnlyProperty<T, V> {
    public final String name;

    public abstract V getValue(T thisRef);

    public void setValue(T thisRef, V value) {
        throw new UnsupportedOperationException("Property " + this.name + " is read-only");
    }

    public ReadOnlyProperty(Class<V> klass, String name) {
        this.name = name;
    }
}
