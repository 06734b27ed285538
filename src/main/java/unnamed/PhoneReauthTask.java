package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

public final class PhoneReauthTask extends ApiRequest {
    public final ParcelableRecord credentialHolder;

    public PhoneReauthTask(EmailLinkAuthCredential credential, String value) {
        super(2);
        Preconditions.checkNotNull((Object) credential, (Object) "credential cannot be null");
        credential.pending = false;
        this.credentialHolder = new ParcelableRecord(credential, value);
    }

    @Override
    public final RemoteCall createRemoteCall() {
        RemoteCallBuilder builder = RemoteCall.builder();
        builder.handler = new ReauthCallHandler(this);
        return builder.build();
    }

    @Override
    public final void onResponse() {
        PhoneAuthResult result = GoogleApiClientHolder.toUser(this.app, this.response);
        // The reauthenticated user must match the signed-in user
        if (((PhoneAuthResult) this.currentUser).userInfo.uid.equalsIgnoreCase(result.userInfo.uid)) {
            ((ResultHolder) this.listener).update(this.token, result);
            setResult(null);
            return;
        } else {
            Status status = new Status(17024);
            this.completed = true;
            this.resultSink.deliver(null, status);
        }
    }

    @Override
    public final String getApiName() {
        return "reauthenticateWithPhoneCredential";
    }
}
