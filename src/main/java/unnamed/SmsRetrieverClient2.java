package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client for the SMS retriever service binder; 126 is passed to the superclass as is.
 */
public final class SmsRetrieverClient2 extends dJ {
    public SmsRetrieverClient2(Context context, Looper looper, aJ settings, LH connectionListener, UH failedListener) {
        super(context, looper, 126, settings, connectionListener, failedListener);
    }

    @Override
    public final IInterface a(IBinder iBinder) {
        // With no binder there is no interface to return.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        // A binder in the same process already carries the local interface; any other binder is
        // wrapped in a proxy.
        if (queryLocalInterface instanceof vL) {
            return (vL) queryLocalInterface;
        }
        return new SmsRetrieverApiProxy(iBinder);
    }

    @Override
    public final int e() {
        return 12451000;
    }

    @Override
    public final QG[] p() {
        return sL.d;
    }

    @Override
    public final String t() {
        // This must equal the descriptor used in queryLocalInterface above.
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final String u() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }
}
