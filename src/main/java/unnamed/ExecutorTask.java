/*
 * Abstract unit of work that receives a payload, an executor and a listener.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ExecutorTask {
    public abstract void execute(TaskPayload data, Executor executor, TaskListener callback);

}
