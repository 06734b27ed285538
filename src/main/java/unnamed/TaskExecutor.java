package unnamed;

import android.os.AsyncTask;
import java.util.concurrent.Executor;

/** The one executor that the SDK's requests run on. */
public final class TaskExecutor {
    public static final TaskExecutor INSTANCE = new TaskExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    public static TaskExecutor instance() {
        return INSTANCE;
    }
}
