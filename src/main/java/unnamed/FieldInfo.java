package unnamed;

/** A node of a byte tree: either a branch of two subtrees or a leaf holding bytes. */
public abstract class FieldInfo {
    public abstract int size();
}
