/*
 * Runnable whose run does nothing; it only holds a reference to its WriteJournalTask.
 */
package unnamed;

public class NoOpRunnable implements Runnable {
    public final WriteJournalTask writeJournalTask;

    public NoOpRunnable(WriteJournalTask writeJournalTask) {
        this.writeJournalTask = writeJournalTask;
    }

    @Override
    public void run() {
    }
}
