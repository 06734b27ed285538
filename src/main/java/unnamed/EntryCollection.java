package unnamed;

import java.util.Iterator;

/** A read-only view of stored entries ({@link RawEntry}) of an {@link EntrySource}. */
public class EntryCollection {
    public final EntrySource parent;
    public final Iterator entries;

    public EntryCollection(EntrySource parent, Iterator entries) {
        this.parent = parent;
        this.entries = entries;
    }
}
