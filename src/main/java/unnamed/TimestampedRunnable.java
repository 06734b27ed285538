/*
 * Runnable that passes the timestamp captured at construction to owner.onTimestamp, so the value
 * does not depend on when it runs.
 */
package unnamed;

public final class TimestampedRunnable implements Runnable {
    public final TimestampConsumer owner;
    public final long timestamp;

    public TimestampedRunnable(TimestampConsumer consumer, long j) {
        this.owner = consumer;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        this.owner.onTimestamp(this.timestamp);
    }
}
