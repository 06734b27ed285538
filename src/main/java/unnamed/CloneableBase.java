/*
 * Abstract base with no members that joins Cloneable with the ProtoMarker interface.
 */
package unnamed;

public abstract class CloneableBase implements Cloneable, ProtoMarker {
}
