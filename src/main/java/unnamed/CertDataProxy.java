/*
 * Client side of a binder certificate interface: each getter sends a request parcel with its
 * transaction code, reads one value from the reply and recycles the reply before returning that
 * value.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Calls a remote CertificateData: code 1 fetches the wrapped bytes, code 2 the hash.
 */
public final class CertDataProxy extends BinderProxy implements CertDataInterface {
    public CertDataProxy(IBinder binder) {
        // The descriptor string names the remote interface the binder is expected to match.
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final IObjectWrapper getCertificateWrapper() {
        Parcel reply = transactWithReply(1, newRequestParcel());
        // The strong binder read from the reply is turned back into an IObjectWrapper proxy.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final int getHash() {
        Parcel reply = transactWithReply(2, newRequestParcel());
        int hash = reply.readInt();
        reply.recycle();
        return hash;
    }
}
