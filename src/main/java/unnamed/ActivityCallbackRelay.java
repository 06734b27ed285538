package unnamed;

/**
 * Relays activity lifecycle events to the measurement client.
 */
public class ActivityCallbackRelay {
    public final AdExposureOwner client;

    public ActivityCallbackRelay(AdExposureOwner client) {
        this.client = client;
    }
}
