/*
 * Status callback bound to one phone number that forwards SMS verification events to every
 * callback waiting in the manager's pending entry for that number. A sent code is recorded on the
 * entry, then triggers an immediate timeout, a scheduled timeout, or delivery of an already
 * captured code. A failure is logged, forwarded, and the entry removed. Events for a number with
 * no pending entry are dropped.
 */
package unnamed;

import com.google.android.gms.common.api.CommonStatusCodes;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class SmsCodeCallbacks extends StatusCallback3 {
    public final String phoneNumber;
    public final PhoneAuthManager verificationManager;

    public SmsCodeCallbacks(PhoneAuthManager verificationManager, StatusCallback3 statusCallback, String forOriginatingPhoneNumber) {
        // Takes over the remote callback and logger of the given status callback rather than
        // wrapping it.
        super(statusCallback.callback, statusCallback.logger);
        this.verificationManager = verificationManager;
        this.phoneNumber = forOriginatingPhoneNumber;
    }

    @Override // unnamed.StatusCallback3
    public final void onCodeSent(String sessionInfo) {
        PhoneAuthManager.LOGGER.debug("onCodeSent");
        PendingVerification pendingVerification = (PendingVerification) this.verificationManager.pendingVerifications.get(this.phoneNumber);
        if (pendingVerification != null) {
            for (StatusCallback3 statusCallback : (List<StatusCallback3>) pendingVerification.callbacks) {
                statusCallback.onCodeSent(sessionInfo);
            }
            pendingVerification.codeSent = true;
            pendingVerification.sessionInfo = sessionInfo;
            // Branch order matters: a timeout of 0 or less ends the wait at once. Otherwise, with
            // no auto-retrieval, a timeout is scheduled. With auto-retrieval, a code already held
            // in smsCode is delivered now, and if there is none yet nothing more happens here.
            if (pendingVerification.timeout <= 0) {
                this.verificationManager.onTimeout(this.phoneNumber);
            } else if (!pendingVerification.autoRetrievalActive) {
                this.verificationManager.scheduleTimeout(this.phoneNumber);
            } else if (!StringUtils2.isNullOrEmpty(pendingVerification.smsCode)) {
                PhoneAuthManager.deliverCode(this.verificationManager, this.phoneNumber);
            }
        }
    }

    @Override // unnamed.StatusCallback3
    public final void onVerificationFailed(Status status) {
        TaggedLogger logger = PhoneAuthManager.LOGGER;
        String statusCode = CommonStatusCodes.getStatusCodeString(status.getStatusCode());
        String statusMessage = status.getStatusMessage();
        // 39 is the length of the fixed prefix plus the one space between status code and message,
        // so the builder is sized exactly.
        logger.error(new StringBuilder(String.valueOf(statusCode).length() + 39 + String.valueOf(statusMessage).length()).append("SMS verification code request failed: ").append(statusCode).append(" ").append(statusMessage).toString());
        PendingVerification pendingVerification = (PendingVerification) this.verificationManager.pendingVerifications.get(this.phoneNumber);
        if (pendingVerification != null) {
            for (StatusCallback3 statusCallback : (List<StatusCallback3>) pendingVerification.callbacks) {
                statusCallback.onVerificationFailed(status);
            }
            // The entry is removed only after every waiting callback has been told of the failure.
            this.verificationManager.removePending(this.phoneNumber);
        }
    }
}
