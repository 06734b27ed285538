/*
 * Records the outcome of staging one photo in the slot at its own index, then counts down the
 * shared latch.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/** Takes the staged address, or the error, of one photo of a {@link PhotoStagingTask}. */
public final class StageCallback {
    public final PhotoStagingTask task;
    public final String[] results;
    public final int index;
    public final CountDownLatch latch;

    public StageCallback(PhotoStagingTask task, String[] results, int index, CountDownLatch latch) {
        this.task = task;
        this.results = results;
        this.index = index;
        this.latch = latch;
    }

    public void onCompleted(String stagedUri, Exception error) {
        // An error goes to the task's exceptions array and a success goes to results. The latch
        // counts down in both cases, so a failed photo still counts toward the wait.
        if (error != null) {
            task.exceptions[index] = error;
        } else {
            results[index] = stagedUri;
        }
        latch.countDown();
    }
}
