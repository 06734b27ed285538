package unnamed;

/**
 * Posted right after a medicine write is started: notes the value the write returned so far.
 */
public class JournalPostRunnable implements Runnable {
    public final MedicineJournalTask task;

    public JournalPostRunnable(MedicineJournalTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        StringUtils.newBuilder("this is the journal write result: ").append(task.toReturn).toString();
    }
}
