package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

public final class ReauthenticatePhoneOperation extends ApiRequest {
    public final ParcelableRecord verifyHelper;

    public ReauthenticatePhoneOperation(EmailLinkAuthCredential emailLink,
                                        String recaptchaToken) {
        super(2);
        Preconditions.checkNotNull(emailLink, "credential cannot be null");
        emailLink.pending = false;
        verifyHelper = new ParcelableRecord(emailLink, recaptchaToken);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithPhoneCredentialWithData";
    }

    @Override
    public final RequestData buildRequest() {
        RequestBuilder builder = RequestData.builder();
        ResultHandler transform = new ResultHandler(this);
        builder.handler = transform;
        return builder.build();
    }

    @Override
    public final void doExecute() {
        PhoneAuthResult result
                = GoogleApiClientHolder.execute(firebaseApp, requestData);
        String phoneNumber = ((PhoneAuthResult) reauthResult).user.phoneNumber;
        User user = result.user;
        if (phoneNumber.equalsIgnoreCase(user.phoneNumber)) {
            ((ResultHolder) resultHolder).put(requestId, result);
            PhoneAuthCredentialResult credential = new PhoneAuthCredentialResult(result);
            completed = true;
            completionHelper.complete(credential, null);
        } else {
            Status status = new Status(17024);
            completed = true;
            completionHelper.complete(null, status);
        }
    }
}
