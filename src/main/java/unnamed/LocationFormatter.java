package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.util.List;
import java.util.Locale;

/**
 * Text for a location in an alert: the prefix names the place (the geocoder's address, else the
 * coordinates), the suffix and label are the latitude and longitude that the map link uses.
 */
public class LocationFormatter {
    public static String getPrefix(Context context, Location location) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getMaxAddressLineIndex() >= 0) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (Exception ignored) {
            // no geocoder service: fall back to the coordinates
        }
        return getSuffix(context, location) + ", " + getLabel(context, location);
    }

    public static String getSuffix(Context context, Location location) {
        return String.format(Locale.US, "%.6f", location.getLatitude());
    }

    public static String getLabel(Context context, Location location) {
        return String.format(Locale.US, "%.6f", location.getLongitude());
    }
}
