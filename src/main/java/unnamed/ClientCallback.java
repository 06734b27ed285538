package unnamed;

import android.os.IInterface;

/**
 * A location callback binder registered with the service.
 */
public interface ClientCallback extends IInterface {
}
