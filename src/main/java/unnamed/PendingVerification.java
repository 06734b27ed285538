package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A phone verification in flight: the callbacks waiting on it, whether the code was sent and with
 * what session, its timeout, and the SMS code once the SMS retriever read it.
 */
public final class PendingVerification {
    public final List<StatusCallback3> callbacks = new ArrayList<>();
    public final long timeout;
    public final boolean autoRetrievalActive;
    public boolean codeSent;
    public String sessionInfo;
    public String smsCode;
    public Runnable timeoutTask;

    public PendingVerification(long timeout, boolean autoRetrievalActive) {
        this.timeout = timeout;
        this.autoRetrievalActive = autoRetrievalActive;
    }
}
