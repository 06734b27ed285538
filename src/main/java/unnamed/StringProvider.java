package unnamed;

import android.os.IInterface;

/**
 * The measurement API's string provider binder interface.
 */
public interface StringProvider extends IInterface {
}
