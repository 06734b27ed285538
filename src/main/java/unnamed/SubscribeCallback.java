package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class SubscribeCallback implements RemoteCall {
    public final rV owner;

    @Override
    public final void a(Object settings, Object source) {
        rV request = this.owner;
        yV settingsClient = (yV) settings;
        Ae0 settingsTaskSource = (Ae0) source;
        request.u = new eW(request, settingsTaskSource);
        settingsClient.h().a(new StringPairParcel2(request.d.z(), request.v), request.b);
    }

    public SubscribeCallback(rV request) {
        this.owner = request;
    }
}
