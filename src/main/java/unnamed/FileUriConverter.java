/*
 * Contract for converting between files and Android URIs in both directions.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public interface FileUriConverter {
    Uri toUri(File file);

    File toFile(Uri uri);
}
