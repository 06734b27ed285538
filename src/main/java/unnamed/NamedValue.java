/*
 * Holder for a single string that is fixed at construction.
 */
package unnamed;

public final class NamedValue {

    public final String value;

    public NamedValue(String value) {
        this.value = value;
    }
}
