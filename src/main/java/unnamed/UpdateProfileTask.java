package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class UpdateProfileTask extends ApiRequest {
    public final Payload request;

    public UpdateProfileTask(Payload payload) {
        super(2);
        Preconditions.checkNotNull((Object) payload, (Object) "request cannot be null");
        this.request = payload;
    }

    @Override // unnamed.ApiRequest
    public final String getName() {
        return "updateProfile";
    }

    @Override // unnamed.ApiRequest
    public final void execute() {
        ((ResultHolder) this.callback).onResult(this.response, GoogleApiClientHolder.create(this.app, this.account));
        complete(null);
    }

    @Override // unnamed.ApiRequest
    public final ApiCall createRequest() {
        ApiCallBuilder builder = ApiCall.builder();
        builder.remoteCall = new ListenerRegistration(this);
        return builder.build();
    }
}
