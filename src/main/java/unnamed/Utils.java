package unnamed;

import android.net.Uri;
import android.os.Bundle;
import org.json.JSONArray;

/** Uri and bundle helpers of the web dialogs. */
public final class Utils {
    private Utils() {
    }

    /** A file, content or resource uri on this device. */
    public static boolean isLocalUri(Uri uri) {
        String scheme = uri.getScheme();
        return "file".equalsIgnoreCase(scheme) || "content".equalsIgnoreCase(scheme)
                || "android.resource".equalsIgnoreCase(scheme);
    }

    public static void putJsonArray(Bundle bundle, String key, JSONArray array) {
        bundle.putString(key, array.toString());
    }

    /** An https uri of the authority and path, with each bundle entry as a query parameter. */
    public static Uri buildUri(String authority, String path, Bundle parameters) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                Object value = parameters.get(key);
                if (value != null) {
                    builder.appendQueryParameter(key, value.toString());
                }
            }
        }
        return builder.build();
    }
}
