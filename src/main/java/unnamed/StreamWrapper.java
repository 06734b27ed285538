/*
 * Wraps an output stream in another stream and reports a name for the wrapping.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public abstract interface StreamWrapper  {
    public abstract OutputStream wrap(OutputStream output) throws IOException;

    public abstract String getName();
}
