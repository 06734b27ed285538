package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A call's context: it inherits cancellation and deadline from its parent, and one context at a
 * time is the current one of a thread.
 */
public class CallContext {
    public static final ThreadLocal<CallContext> current = new ThreadLocal<>();
    public final CallContext parent;
    public final Object values;
    public final List<Runnable> listeners = new ArrayList<>();

    public CallContext(CallContext parent, Object values) {
        this.parent = parent;
        this.values = values;
    }

    public boolean canBeCancelled() {
        return parent != null && parent.canBeCancelled();
    }

    /** Makes this the current context of the thread and returns the one it replaces. */
    public CallContext attach() {
        CallContext previous = current.get();
        current.set(this);
        return previous;
    }

    /** Restores the context that attach replaced. */
    public void detach(CallContext toRestore) {
        current.set(toRestore);
    }

    public boolean isCancelled() {
        return parent != null && parent.isCancelled();
    }

    public Throwable cancellationCause() {
        return parent == null ? null : parent.cancellationCause();
    }

    public ContextDeadline getDeadline() {
        return parent == null ? null : parent.getDeadline();
    }

    /** Runs, once, each listener added before the context was cancelled. */
    public void notifyListeners() {
        List<Runnable> toRun;
        synchronized (this) {
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }
}
