package unnamed;

import java.util.List;

/**
 * Repeated-field helpers for message builders.
 */
public final class RepeatedFields {
    /** Adds each value to the list; a null value is refused and the list is left as it was. */
    public static void addAll(Iterable values, List list) {
        int size = list.size();
        for (Object value : values) {
            if (value == null) {
                int index = list.size() - size;
                while (list.size() > size) {
                    list.remove(list.size() - 1);
                }
                throw new NullPointerException("Element at index " + index + " is null.");
            }
            list.add(value);
        }
    }
}
