package unnamed;

import java.util.List;

/** A repeated-field list that knows whether it may change, and copies itself with more room. */
public interface ModifiableList {
    boolean isModifiable();

    void makeImmutable();

    List mutableCopy(int capacity);
}
