package unnamed;

import android.os.IInterface;

/**
 * The fused location provider's result callback binder interface.
 */
public interface FusedLocationCallback extends IInterface {
}
