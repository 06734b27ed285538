/*
 * Comparable that also exposes key data as a FieldType and an enabled flag.
 */
package unnamed;

public interface KeyedComparable extends Comparable {
    FieldType getKeyData();

    boolean isEnabled();
}
