package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Runs on the dispatcher's executor: hands the completed task to the listener unless the
 * dispatcher was cancelled meanwhile.
 */
public final class CompletionNotifier implements Runnable {
    public final ExecutorCallbackDispatcher dispatcher;
    public final Task task;

    public CompletionNotifier(ExecutorCallbackDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        OnCompleteListener listener;
        synchronized (dispatcher.lock) {
            listener = dispatcher.listener;
        }
        if (listener != null) {
            listener.onComplete(task);
        }
    }
}
