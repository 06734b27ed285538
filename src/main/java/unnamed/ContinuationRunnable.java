/*
 * Runs a continuation function on a finished task and chains the task it returns onto the
 * listener's result task. If the function throws or returns null, the result task ends with an
 * exception. Otherwise the listener is registered for success, failure and cancellation of the
 * returned task.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

public final class ContinuationRunnable implements Runnable {
    public final ContinueWithTaskListener task;
    public final Task continuation;

    public ContinuationRunnable(ContinueWithTaskListener listener, Task task) {
        this.task = listener;
        this.continuation = task;
    }

    @Override
    public final void run() {
        Task nextTask;
        try {
            nextTask = (Task) this.task.continuationFunction.then(this.continuation);
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException that wraps an Exception is unwrapped, so the result task
            // gets the real cause. Any other cause keeps the wrapper.
            if (e.getCause() instanceof Exception) {
                this.task.resultTask.setException((Exception) e.getCause());
                return;
            }
            this.task.resultTask.setException(e);
            return;
        } catch (Exception e2) {
            this.task.resultTask.setException(e2);
            return;
        }
        if (nextTask == null) {
            this.task.resultTask.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        // With Runnable::run as the executor, the listeners run on whichever thread completes
        // nextTask.
        nextTask.addOnSuccessListener(Runnable::run, (OnSuccessListener) this.task);
        nextTask.addOnFailureListener(Runnable::run, (OnFailureListener) this.task);
        nextTask.addOnCanceledListener(Runnable::run, (OnCanceledListener) this.task);
    }
}
