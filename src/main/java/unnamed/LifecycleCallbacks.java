package unnamed;

/**
 * Activity lifecycle callbacks that report to the measurement host.
 */
public class LifecycleCallbacks {
    public final AdExposureOwner host;

    public LifecycleCallbacks(AdExposureOwner host) {
        this.host = host;
    }
}
