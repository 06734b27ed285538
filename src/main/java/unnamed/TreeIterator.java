/*
 * Walks a tree of FieldInfo nodes left to right and returns its leaves. An explicit stack of
 * branch nodes replaces recursion. next looks one leaf ahead, so hasNext only tests the stored
 * leaf.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterator over the non-empty leaf nodes of a tree. */
public final class TreeIterator implements Iterator {

  /**
   * Branches whose right subtree is still to be visited; null when the root is a single leaf, and
   * sized from the root's capacity.
   */
  public final ArrayDeque<TreeNode> stack;
  /**
   * Leaf that next will return; null once iteration has finished.
   */
  public LeafNode nextNode;

  public TreeIterator(FieldInfo node, TraversalOptions options) {
    // The constructor descends left from the root, pushing each branch, so the leftmost leaf comes
    // first.
    if (node instanceof TreeNode) {
      TreeNode treeNode = (TreeNode) node;

      this.stack = new ArrayDeque<TreeNode>(treeNode.capacity);
      this.stack.push(treeNode);

      FieldInfo left = treeNode.left;
      while (left instanceof TreeNode) {
        TreeNode fileInfos = (TreeNode) left;
        this.stack.push(fileInfos);
        left = fileInfos.left;
      }

      this.nextNode = (LeafNode) left;

    } else {
      this.stack = null;
      // A leaf root gives a one-element iteration with no stack.
      this.nextNode = (LeafNode) node;
    }
  }

  @Override
  public LeafNode next() {
    LeafNode valueNode = nextNode;
    if (valueNode == null) {
      throw new NoSuchElementException();
    }

    // Find the next non-empty leaf, if there is one.
    nextNode = null;
    // Each popped branch's right subtree is walked down its left edge, pushing branches, and empty
    // leaves are skipped. Example: for a root with leaf A on the left and leaf B on the right,
    // next returns A, then pops the root and finds B.
    while (stack != null && !stack.isEmpty()) {
      FieldInfo node = stack.pop().right;
      while (node instanceof TreeNode) {
        TreeNode cur = (TreeNode) node;
        stack.push(cur);
        node = cur.left;
      }

      LeafNode leaf = (LeafNode) node;
      if (!leaf.isEmpty()) {
        nextNode = leaf;
        break;
      }
    }

    return valueNode;
  }

  @Override
  public boolean hasNext() {
    return nextNode != null;
  }

  @Override
  public void remove() {
    // Removal is not supported.
    throw new UnsupportedOperationException();
  }
}
