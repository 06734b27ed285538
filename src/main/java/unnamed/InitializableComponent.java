/*
 * Adds a one-time initialize step to BaseComponent, counting created components and completed
 * initializations on the shared host.
 */
package unnamed;

/**
 * A version of {@link BaseComponent} that requires an initialization step before it can be used
 */
public abstract class InitializableComponent extends BaseComponent {

    public boolean initialized;

    public InitializableComponent(ServiceHost textDirectionInfo) {
        super(textDirectionInfo);
        host.componentCount++;
    }

    public final void requireInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void onInitialized() {
    }

    /**
     * A second call throws. The flag is set and initializedCount incremented only when
     * onInitialize returns false; when it returns true, requireInitialized keeps throwing.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!onInitialize()) {
            this.host.initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public abstract boolean onInitialize();
}
