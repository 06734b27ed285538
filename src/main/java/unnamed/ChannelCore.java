package unnamed;

/** A channel's shared parts: its serial task queue, and the balancing state and picker in use. */
public final class ChannelCore {
    public final SyncContext syncContext = new SyncContext();
    public ConnectivityState state = ConnectivityState.IDLE;
    public ResponseCallback picker;
}
