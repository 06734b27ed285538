/*
 * Passes the outcome of a continuation's returned task on to resultTask. Success copies the
 * result, failure copies the exception, and cancellation cancels the token that resultTask was
 * built with.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A continueWithTask step: ContinuationRunnable runs continuationFunction on the finished task,
 * and the task it returns settles resultTask through these listeners.
 */
public final class ContinueWithTaskListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final Continuation continuationFunction;
    public final CancellationTokenSource cancellation = new CancellationTokenSource();
    /**
     * resultTask is tied to cancellation's token, so onCanceled makes it cancelled through the
     * token rather than through a setter.
     */
    public final TaskCompletionSource resultTask = new TaskCompletionSource(cancellation.getToken());

    public ContinueWithTaskListener(Continuation continuationFunction) {
        this.continuationFunction = continuationFunction;
    }

    @Override
    public final void onSuccess(Object result) {
        // setResult and setException throw if resultTask is already complete, so each outcome must
        // arrive at most once.
        resultTask.setResult(result);
    }

    @Override
    public final void onFailure(Exception e) {
        resultTask.setException(e);
    }

    @Override
    public final void onCanceled() {
        cancellation.cancel();
    }
}
