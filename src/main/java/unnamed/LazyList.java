package unnamed;

import java.util.List;

/** A list of strings that may hold some as raw bytes until read. */
public interface LazyList extends List {
    List getUnmodifiableView();
}
