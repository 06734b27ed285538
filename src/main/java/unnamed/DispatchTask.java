/*
 * Runnable that applies one property entry to the host's dispatcher. After checkReady, an entry
 * whose info value is null is removed and any other entry is stored, both with the captured
 * context.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final EventDispatchHost owner;
    public final PropertyEntry entry;
    public final EntryContext context;

    public DispatchTask(EventDispatchHost host, PropertyEntry entry, EntryContext context) {
        this.owner = host;
        this.entry = entry;
        this.context = context;
    }

    @Override
    public final void run() {
        EventDispatchHost host = this.owner;
        PropertyEntry entry = this.entry;
        EntryContext context = this.context;
        host.dispatcher.checkReady();
        if (entry.info.getValue() == null) {
            host.dispatcher.removeEntry(entry, context);
        } else {
            host.dispatcher.storeEntry(entry, context);
        }
    }
}
