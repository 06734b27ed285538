/*
 * Compares the owner's toReturn with "failure"; toReturn must be non-null, since equals is called
 * on it.
 */
package unnamed;

public class ResultCheckTask implements Runnable {
    public final WriteJournalTask owner;

    public ResultCheckTask(WriteJournalTask x) {
        this.owner = x;
    }

    @Override
    public void run() {
        String result = "failure";
        if (!this.owner.toReturn.equals(result)) {
            String toReturn = this.owner.toReturn;
        }
    }
}
