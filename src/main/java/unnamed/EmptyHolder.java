/*
 * Declares an empty class, so its instances carry no state.
 */
package unnamed;

public class EmptyHolder {

}
