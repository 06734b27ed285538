/*
 * Adds no members; it only extends ServiceInterfaceBase.
 */
package unnamed;

public interface ServiceInterface extends ServiceInterfaceBase {
}
