package unnamed;

import java.util.List;

/** A repeated field of the legacy configuration protos. */
public interface LegacyRepeatedField extends List {
}
