/*
 * Runnable that sets the enabled state of owner's target to the value fixed at construction, so
 * the change can be posted and applied later.
 */
package unnamed;

public class DispatchRunnable implements Runnable {
    public final DispatchOwner owner;
    public final boolean enabled;
    public DispatchRunnable(DispatchOwner owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }
    @Override
    public void run() {
        owner.target.setEnabled(enabled);
    }
}
