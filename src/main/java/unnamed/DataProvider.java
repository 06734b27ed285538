/*
 * Supplies the ProductItem for a given position to callers that index items by position.
 */
package unnamed;

public interface DataProvider {
    ProductItem getData(int position);
}
