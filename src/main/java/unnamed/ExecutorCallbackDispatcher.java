/*
 * Wraps an OnCompleteListener so that task completion is handed to an Executor, and lets cancel
 * drop the listener so that later completions are ignored.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ExecutorCallbackDispatcher
    implements TaskCallback
{

    /**
     * Guards reads and writes of listener between cancel and onComplete.
     */
    public final Object lock = new Object();
    public final Executor executor;
    public OnCompleteListener listener;

    public ExecutorCallbackDispatcher(Executor executor, OnCompleteListener listener)
    {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void cancel()
    {
        synchronized (lock)
        {
            listener = null;
        }
    }

    @Override
    public final void onComplete(Task task)
    {
        synchronized (lock)
        {
            // After cancel, a completion does nothing.
            if (listener == null)
            {
                return;
            }
        }
        // The lock is released before the CompletionNotifier is submitted, so a cancel that comes
        // after the check does not stop this submission.
        executor.execute(new CompletionNotifier(this, task));
    }
}
