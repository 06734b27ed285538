/*
 * Adds no members; it only extends ArrayCopyInterfaceBase under another name.
 */
package unnamed;

public interface ArrayCopyInterface extends ArrayCopyInterfaceBase {
}
