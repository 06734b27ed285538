package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the phone verifications in flight, by phone number: adds callbacks to a running one,
 * times it out, and hands the SMS code to every callback once it is known.
 */
public final class PhoneAuthManager {
    public static final TaggedLogger LOGGER = new TaggedLogger("FirebaseAuth", "SmsRetrieverHelper");

    public final Context context;
    public final Map<String, PendingVerification> pendingVerifications = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public PhoneAuthManager(Context context) {
        this.context = context;
    }

    public final boolean isPending(String phoneNumber) {
        return pendingVerifications.get(phoneNumber) != null;
    }

    /** Adds a callback to the verification running for the number and tells it what is known. */
    public final void resumePending(StatusCallback3 callback, String phoneNumber) {
        PendingVerification pending = pendingVerifications.get(phoneNumber);
        if (pending == null) {
            return;
        }
        pending.callbacks.add(callback);
        if (pending.codeSent) {
            callback.onCodeSent(pending.sessionInfo);
        }
        if (pending.smsCode != null) {
            callback.onVerificationCompleted(new EmailLinkAuthCredential(pending.sessionInfo, pending.smsCode, false));
        }
    }

    public final void clearPending(String phoneNumber) {
        removePending(phoneNumber);
    }

    public final void registerPending(String phoneNumber, StatusCallback3 callback, long timeout, boolean autoRetrieval) {
        PendingVerification pending = new PendingVerification(timeout, autoRetrieval);
        pending.callbacks.add(callback);
        pendingVerifications.put(phoneNumber, pending);
    }

    /** The app's 11-character hash that the SMS retriever expects at the end of the text. */
    public final String getSignature() {
        try {
            String packageName = context.getPackageName();
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            String appInfo = packageName + " " + signatures[0].toCharsString();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = Arrays.copyOf(digest.digest(appInfo.getBytes(StandardCharsets.UTF_8)), 9);
            return Base64.encodeToString(hash, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            LOGGER.error("Unable to compute the app signature hash: " + e.getMessage());
            return null;
        }
    }

    /** Tells every callback that automatic retrieval timed out, then drops the verification. */
    public final void onTimeout(String phoneNumber) {
        PendingVerification pending = pendingVerifications.get(phoneNumber);
        if (pending == null) {
            return;
        }
        for (StatusCallback3 callback : pending.callbacks) {
            callback.onCodeAutoRetrievalTimeOut(pending.sessionInfo);
        }
        removePending(phoneNumber);
    }

    /** Times the verification out after its timeout (milliseconds) unless the code comes first. */
    public final void scheduleTimeout(final String phoneNumber) {
        PendingVerification pending = pendingVerifications.get(phoneNumber);
        if (pending == null) {
            return;
        }
        if (pending.timeoutTask != null) {
            handler.removeCallbacks(pending.timeoutTask);
        }
        pending.timeoutTask = new Runnable() {
            @Override
            public void run() {
                onTimeout(phoneNumber);
            }
        };
        handler.postDelayed(pending.timeoutTask, pending.timeout);
    }

    /** Hands the SMS code, as a phone credential, to every callback of the number. */
    public static void deliverCode(PhoneAuthManager manager, String phoneNumber) {
        PendingVerification pending = manager.pendingVerifications.get(phoneNumber);
        if (pending == null || StringUtils2.isNullOrEmpty(pending.smsCode)) {
            return;
        }
        EmailLinkAuthCredential credential = new EmailLinkAuthCredential(pending.sessionInfo, pending.smsCode, false);
        for (StatusCallback3 callback : pending.callbacks) {
            callback.onVerificationCompleted(credential);
        }
        manager.removePending(phoneNumber);
    }

    public final void removePending(String phoneNumber) {
        PendingVerification pending = pendingVerifications.remove(phoneNumber);
        if (pending != null && pending.timeoutTask != null) {
            handler.removeCallbacks(pending.timeoutTask);
        }
    }
}
