/*
 * Wraps a Uri together with query and fragment fields. The constructor sets both fields to fixed
 * empty values rather than reading them from the Uri.
 */
package unnamed;

import android.net.Uri;

public final class UriRequest {
    public final Uri uri;
    public final String query;
    public final String fragment;

    public UriRequest(Uri uri) {
        this.uri = uri;
        this.query = "";
        this.fragment = "";
    }
}
