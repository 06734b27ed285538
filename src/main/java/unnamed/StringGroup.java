package unnamed;

import java.util.List;

/** A read-only group of strings. */
public final class StringGroup {
    public final List<String> values;

    public StringGroup(List<String> values) {
        this.values = values;
    }
}
