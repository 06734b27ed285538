package unnamed;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * The location callback binder interface: code 1 delivers a result, code 2 availability.
 */
public interface ILocationCallback extends IInterface {
    void onLocationResult(LocationResult result);

    void onLocationAvailability(LocationAvailability availability);
}
