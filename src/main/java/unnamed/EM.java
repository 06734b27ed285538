package unnamed;

import java.util.ArrayList;

/** Empty repeated fields of the legacy configuration protos; g is the shared empty list. */
public final class EM {
    public static final vY g = new Items();

    /** A list of repeated entries. */
    public static final class Items extends ArrayList implements vY {
    }
}
