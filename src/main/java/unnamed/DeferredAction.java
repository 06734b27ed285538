package unnamed;

/** An action run later by an {@link InvokeRunnable}. */
public interface DeferredAction {
    void perform();
}
