package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class UpdateEmailRequest extends ApiRequest {
    public final String email;

    @Override
    public final ApiCall createApiCall() {
        ApiCallBuilder builder = ApiCall.newBuilder();
        builder.remoteCall = new SubscribeCallback(this);
        return builder.build();
    }

    public UpdateEmailRequest(String email) {
        super(2);
        // Null or empty input is rejected before the field is set, so no request can exist without
        // an email.
        Preconditions.checkNotEmpty(email, (Object) "email cannot be null or empty");
        this.email = email;
    }

    @Override
    public final String getOperationName() {
        // Name this request is identified by.
        return "updateEmail";
    }

    @Override
    public final void execute() {
        ((ResultHolder) callback).onResult(tokenResponse, GoogleApiClientHolder.create(app, userInfo));
        complete(null);
    }
}
