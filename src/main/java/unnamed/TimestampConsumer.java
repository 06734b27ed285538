package unnamed;

/**
 * Takes a timestamp handed on by a runnable.
 */
public interface TimestampConsumer {
    void onTimestamp(long timestamp);
}
