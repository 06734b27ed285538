package unnamed;

import android.os.IInterface;

/**
 * A bound service connection: the service's interface and the way to let go of it.
 */
public interface BinderConnection {
    IInterface getService();

    void unbind();
}
