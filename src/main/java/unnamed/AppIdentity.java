/*
 * Holds the measurement app id. checkInitialized throws IllegalStateException until initialize has
 * run, even if initialize was given a null id.
 */
package unnamed;

/**
 * The app's measurement id, known once initialized.
 */
public final class AppIdentity {
    public String appId;
    public boolean initialized;

    public void initialize(String appId) {
        this.appId = appId;
        this.initialized = true;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
