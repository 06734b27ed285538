package unnamed;

/**
 * A task that a runnable marks finished.
 */
public interface CompletableTask {
    void complete();
}
