package unnamed;

import android.os.IInterface;

/**
 * A connected media browser client's callback binder.
 */
public interface ServiceCallbacks extends IInterface {
}
