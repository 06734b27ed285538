/*
 * Handles repeated fields that a message stores as lists at raw memory offsets, reached through
 * UnsafeAccess. mergeFrom appends another message's list, and makeImmutable freezes or wraps the
 * list in place. getList hands out a list that can still grow. The shared step is mutableListAt,
 * which swaps empty or unmodifiable lists for growable ones and writes the new list back into the
 * message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends ListFieldSchemaBase {
  /**
   * Runtime class of the JDK's unmodifiable wrapper, taken from an empty sample list and used to
   * spot lists that are already wrapped.
   */
  public static final Class<?> UNMODIFIABLE_LIST_TYPE =
      Collections.unmodifiableList(Collections.emptyList()).getClass();

  @Override
  public final void mergeFrom(Object message, Object otherMessage, long offset) {
    List<Object> other = (List<Object>) UnsafeAccess.getObject(otherMessage, offset);
    // Sizes the growable list for other's elements up front, so addAll need not resize.
    List<Object> mine = mutableListAt(message, offset, other.size());

    int mineSize = mine.size();
    int otherSize = other.size();
    // Appends only when both sides have elements; with mine [a] and other [b, c] the result is [a,
    // b, c].
    if (mineSize > 0 && otherSize > 0) {
      mine.addAll(other);
    }
    // When mine was empty, the message ends up holding other's list object itself, and the fresh
    // list from mutableListAt is dropped.
    List<Object> merged = mineSize > 0 ? mine : other;
    UnsafeAccess.accessor.putObject(message, offset, merged);
  }

  @Override
  public final void makeImmutable(Object message, long offset) {
    List<?> list = (List<?>) UnsafeAccess.getObject(message, offset);
    List<?> immutable;
    // Lazy lists expose their own read-only view rather than getting a JDK wrapper.
    if (list instanceof LazyList) {
      immutable = ((LazyList) list).getUnmodifiableView();
    } else {
      if (UNMODIFIABLE_LIST_TYPE.isAssignableFrom(list.getClass())) {
        return; // Already immutable, and cannot be made mutable.
      } else if (list instanceof ProtoList2 && list instanceof ModifiableList) {
        ModifiableList cm = (ModifiableList) list;
        if (cm.isModifiable()) {
          cm.makeImmutable();
        }
        return;
      } else {
        // Any other list is wrapped, so later writes through the message fail, while the wrapped
        // list object itself still changes if someone else holds it.
        immutable = Collections.unmodifiableList(list);
      }
    }
    UnsafeAccess.accessor.putObject(message, offset, immutable);
  }

  /**
   * Returns the list stored at the offset in a form that can take more elements. Empty and
   * unmodifiable lists are replaced by new ones with room for {@code additionalCapacity} more
   * elements, and the replacement is stored back into the message.
   */
  public static <L> List<L> mutableListAt(Object message, long offset, int additionalCapacity) {
    List<L> current = (List<L>) UnsafeAccess.getObject(message, offset);
    List<L> newList;
    // Checked first, so even an empty unmodifiable list is replaced by a fresh list of a matching
    // kind and not copied.
    if (current.isEmpty()) {
      if (current instanceof LazyList) {
        newList = new LazyArrayList(additionalCapacity);
      } else if (current instanceof ProtoList2 && current instanceof ModifiableList) {
        newList = ((ModifiableList) current).mutableCopy(additionalCapacity);
      } else {
        newList = new ArrayList<>(additionalCapacity);
      }
      UnsafeAccess.accessor.putObject(message, offset, newList);
    } else if (UNMODIFIABLE_LIST_TYPE.isAssignableFrom(current.getClass())) {
      // Copy of an unmodifiable list with spare room: 3 elements and additionalCapacity 10 give an
      // ArrayList sized for 13.
      ArrayList<L> copy = new ArrayList<L>(current.size() + additionalCapacity);
      copy.addAll(current);
      newList = copy;
      UnsafeAccess.accessor.putObject(message, offset, newList);
    } else if (current instanceof UnmodifiableLazyList) {
      LazyArrayList newLazyList = new LazyArrayList(current.size() + additionalCapacity);
      // Inserting at newLazyList.size() means at index 0, since the list was just created.
      newLazyList.addAll(newLazyList.size(), (UnmodifiableLazyList) current);
      newList = newLazyList;
      UnsafeAccess.accessor.putObject(message, offset, newList);
    } else if (current instanceof ProtoList2 && current instanceof ModifiableList) {
      ModifiableList modifiable = (ModifiableList) current;
      if (modifiable.isModifiable()) {
        // Already writable, so it is returned as is and nothing is written back.
        return current;
      }
      newList = modifiable.mutableCopy(current.size() + additionalCapacity);
      UnsafeAccess.accessor.putObject(message, offset, newList);
    } else {
      // Any other non-empty list is taken to be writable and is returned unchanged.
      return current;
    }
    return newList;
  }

  @Override
  public final List getList(Object message, long offset) {
    // Reserves room for 10 more elements whenever the list has to be replaced.
    return mutableListAt(message, offset, 10);
  }
}
