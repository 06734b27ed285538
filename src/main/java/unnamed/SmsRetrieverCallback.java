package unnamed;

import android.os.IInterface;

/**
 * The binder callback the SMS retriever service answers on.
 */
public interface SmsRetrieverCallback extends IInterface {
}
