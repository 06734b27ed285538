/*
 * Predicate that tests a primitive int value.
 */
package unnamed;

public interface KeyFilter {
   boolean test(int value);
}
