package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The location listener binder interface.
 */
public interface ListenerCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.location.ILocationListener";

    /** The local listener when the binder lives in this process, else a proxy to it. */
    static ListenerCallback asInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ListenerCallback ? (ListenerCallback) local : new Proxy(binder);
    }

    final class Proxy extends BinderProxy implements ListenerCallback {
        public Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
