/*
 * Provides a CallContext that can be finished once, either directly through complete or close, or
 * later when the parent context reports cancellation. The done flag, the pending timeoutTask and
 * the recorded failure are state shared under the object's monitor. Only the first completion
 * cancels the timeout and notifies listeners.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.ScheduledFuture;

public final class CancellableFuture extends CallContext implements Closeable {
    public ScheduledFuture<?> timeoutTask;
    public boolean done;
    public Throwable failure;

    protected CancellableFuture() {
        super(null, null);
    }

    @Override
    public boolean canBeCancelled() {
        return true;
    }

    @Override
    public CallContext attach() {
        throw null;
    }

    @Override
    public void close() {
        complete(null);
    }

    /**
     * Returns true only for the first call, and later calls change nothing. Listeners are notified
     * after the lock is released. A null cause, as passed by close, still marks the context done.
     */
    public boolean complete(Throwable th) {
        boolean z;
        synchronized (this) {
            if (!this.done) {
                this.done = true;
                if (this.timeoutTask != null) {
                    this.timeoutTask.cancel(false);
                    this.timeoutTask = null;
                }
                this.failure = th;
                z = true;
            } else {
                z = false;
            }
        }
        if (z) {
            notifyListeners();
        }
        return z;
    }

    @Override
    public ContextDeadline getDeadline() {
        return null;
    }

    @Override
    public boolean isCancelled() {
        synchronized (this) {
            if (this.done) {
                return true;
            }
        }
        // When the parent is cancelled, its cause is copied in through complete, so later calls
        // answer from done alone.
        if (super.isCancelled()) {
            complete(super.cancellationCause());
            return true;
        }
        return false;
    }

    @Override
    public Throwable cancellationCause() {
        if (isCancelled()) {
            return this.failure;
        }
        return null;
    }

    @Override
    public void detach(CallContext context) {
        throw null;
    }
}
