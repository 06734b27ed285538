package unnamed;

/**
 * Owns a piece of deferred work that runners carry out later.
 */
public final class TaskHost {
    public final Delegate delegate;

    public TaskHost(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The deferred work. */
    public interface Delegate {
        void execute();
    }
}
