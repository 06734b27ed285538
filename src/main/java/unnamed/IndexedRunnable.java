/*
 * Runnable that passes a fixed index to its owner's handleIndex, so a deferred run handles the
 * index captured at creation.
 */
package unnamed;

public class IndexedRunnable implements Runnable {
    public final int index;
    public final IndexHandler owner;

    public IndexedRunnable(IndexHandler owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        this.owner.handleIndex(this.index);

    }
}
