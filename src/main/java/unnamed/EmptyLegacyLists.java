package unnamed;

import java.util.ArrayList;

/** Empty repeated fields of the legacy configuration protos; EMPTY is the shared empty list. */
public final class EmptyLegacyLists {
    public static final LegacyRepeatedField EMPTY = new Items();

    /** A list of repeated entries. */
    public static final class Items extends ArrayList implements LegacyRepeatedField {
    }
}
