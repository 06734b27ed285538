/*
 * Callback receiving a StateWithStatus once a task has its result.
 */
package unnamed;

public interface TaskResultCallback {
    void onResult(StateWithStatus result);
}
