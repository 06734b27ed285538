/*
 * Extends the base client with a protected constructor that passes null for every object argument
 * and 0 for the int. Each overridden method throws NoSuchMethodError, so any call to one of them
 * fails at run time.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ServiceConnectionStub extends BaseGmsClient {
    protected ServiceConnectionStub() {
        super(null, null, 0, null, null, null);
    }

    @Override // BaseGmsClient
    public final IInterface createServiceInterface(IBinder iBinder) {
        throw new NoSuchMethodError();
    }

    public final void onServiceInterfaceSet(int i, IInterface iInterface) {
        throw new NoSuchMethodError();
    }

    @Override // BaseGmsClient
    public final String getServiceDescriptor() {
        throw new NoSuchMethodError();
    }

    @Override // BaseGmsClient
    public final String getStartServiceAction() {
        throw new NoSuchMethodError();
    }
}
