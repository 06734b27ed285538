/*
 * Runnable that hands the oldest pending event, if there is one, to the reporter while holding the
 * lock on the shared event list.
 */
package unnamed;

import java.util.List;

public final class ProcessPendingRunnable implements Runnable {
    public final EventQueueHolder owner;
    public final EventReporter callback;

    public ProcessPendingRunnable(EventQueueHolder eventQueueHolder, EventReporter apiClient) {
        this.owner = eventQueueHolder;
        this.callback = apiClient;
    }

    @Override
    public final void run() {
        List pendingEvents = this.owner.events;
        synchronized (pendingEvents) {
            // Only the head is reported, and it stays in the list.
            if (!this.owner.events.isEmpty()) {
                this.callback.report((ReportTarget) this.owner.events.get(0));
            }
        }
    }
}
