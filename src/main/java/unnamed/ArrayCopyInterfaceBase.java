package unnamed;

/** A repeated-field list of primitives. */
public interface ArrayCopyInterfaceBase extends MutableProtoList {
}
