package unnamed;

import java.util.List;

/** A repeated-field list that can copy itself with room for more elements. */
public interface MutableProtoList extends List {
    MutableProtoList c(int capacity);
}
