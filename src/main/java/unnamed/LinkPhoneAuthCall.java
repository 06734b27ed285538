package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class LinkPhoneAuthCall extends ApiRequest {
    public final EmailLinkAuthCredential credential;

    public LinkPhoneAuthCall(EmailLinkAuthCredential phoneAuthCredentia) {
        super(2);
        Preconditions.checkNotNull(phoneAuthCredentia, "credential cannot be null");
        this.credential = phoneAuthCredentia;
    }

    @Override
    public final ApiCallSpec buildCallOptions() {
        ApiCallSpecBuilder builder = ApiCallSpec.builder();
        builder.runner = new ConnectCallback(this);
        return builder.build();
    }

    @Override
    public final String getOperationName() {
        return "linkPhoneAuthCredential";
    }

    @Override
    public final void linkCredential() {
        PhoneAuthResult authResult = GoogleApiClientHolder.createAuthResult(this.app, this.accountInfo);
        ((ResultHolder)this.target).update(this.tokenResponse, authResult);
        PhoneAuthCredentialResult credentialResult = new PhoneAuthCredentialResult(authResult);
        this.completed = true;
        this.resultSink.deliver(credentialResult, null);
    }
}
