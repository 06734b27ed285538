package unnamed;

import java.util.Collections;
import java.util.Map;

/** Shows documents looked up in its source, as a read-only map. */
public final class DocumentView {
    public final DocumentSource source;

    public DocumentView(DocumentSource source) {
        this.source = source;
    }

    public Map format(Map documents) {
        return Collections.unmodifiableMap(documents);
    }
}
