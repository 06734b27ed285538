/*
 * Named transformation that wraps one input stream and returns another.
 */
package unnamed;

import java.io.InputStream;

public interface StreamWrapper2 {
    InputStream wrap(InputStream inputStream);

    String getName();
}
