/*
 * Builds a "Name{key=value, ...}" string, appending each part to one StringBuilder.
 */
package unnamed;

/** Builds a "Name{key=value, ...}" description, one add per named part. */
public final class StringDescriber {
    public final StringBuilder sb;
    public int parts;

    public StringDescriber(String name) {
        this.sb = new StringBuilder(name).append('{');
    }

    public StringDescriber add(String key, Object value) {
        // The post-increment sees 0 only on the first add, so the first part gets no separator.
        // For example, "P" with a=1 and b=null gives "P{a=1, b=null}".
        if (parts++ > 0) {
            sb.append(", ");
        }
        sb.append(key).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        // The closing brace goes on a copy, so more adds after toString still work.
        return sb.toString() + '}';
    }
}
