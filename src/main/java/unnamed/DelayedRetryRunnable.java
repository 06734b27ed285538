package unnamed;

/**
 * Runs 3 s after a journal record's Firestore write started: a record that JournalWriteListener
 * marked "failure" is written once more.
 */
public class DelayedRetryRunnable implements Runnable {
    public final WriteJournalTask task;
    public final EventRecord[] events;
    public final int index;

    public DelayedRetryRunnable(WriteJournalTask task, EventRecord[] events, int index) {
        this.task = task;
        this.events = events;
        this.index = index;
    }

    @Override
    public void run() {
        EventRecord event = events[index];
        if ("failure".equals(event.getEventStrExt2())) {
            task.writeToJournal(event, task.mUniqueID, event.getEventID());
        }
    }
}
