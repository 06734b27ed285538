package unnamed;

/** A branch of a byte tree: the left subtree's bytes followed by the right's. */
public final class TreeNode extends FieldInfo {
    public final FieldInfo left;
    public final FieldInfo right;
    /** How many branches deep the tree goes from here, so a traversal stack can be sized. */
    public final int capacity;

    public TreeNode(FieldInfo left, FieldInfo right) {
        this.left = left;
        this.right = right;
        this.capacity = 1 + Math.max(depth(left), depth(right));
    }

    private static int depth(FieldInfo node) {
        return node instanceof TreeNode ? ((TreeNode) node).capacity : 0;
    }

    @Override
    public int size() {
        return left.size() + right.size();
    }
}
