package unnamed;

/**
 * Runs 3000 ms after a medicine write was started: notes the document key the record got by then.
 */
public class DelayedJournalRunnable implements Runnable {
    public final MedicineJournalTask task;
    public final MedicineRecord[] records;
    public final int index;

    public DelayedJournalRunnable(MedicineJournalTask task, MedicineRecord[] records, int index) {
        this.task = task;
        this.records = records;
        this.index = index;
    }

    @Override
    public void run() {
        StringUtils.newBuilder("this is the medicine key: ").append(records[index].getmedicineStrExt2()).toString();
    }
}
