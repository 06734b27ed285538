package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * A listener registered on a task: told when the task completes, or cancelled first.
 */
public interface TaskCallback {
    void onComplete(Task task);

    void cancel();
}
