package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The locally known documents, by key. */
public final class DocumentSource {
    public final Map documents = new HashMap();

    /** The documents of the given keys; a key with no document maps to null. */
    public Map lookup(Set keys) {
        Map found = new HashMap();
        for (Object key : keys) {
            found.put(key, documents.get(key));
        }
        return found;
    }
}
