package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.Feature;

/**
 * The SMS retriever service binder interface: starts listening for one incoming code SMS.
 */
public interface SmsRetrieverService extends IInterface {
    /** The feature a device's service must offer for this API. */
    Feature FEATURE = new Feature("sms_retrieve", 1L);

    void startSmsRetriever(SmsRetrieverCallback callback);
}
