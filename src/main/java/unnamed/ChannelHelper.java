package unnamed;

/** The helper a channel gives its balancer: balancing updates go to the channel. */
public class ChannelHelper extends RequestHandler {
    public final ChannelCore channel;

    public ChannelHelper(ChannelCore channel) {
        this.channel = channel;
    }

    @Override
    public void handle(ConnectivityState state, ResponseCallback callback) {
        channel.state = state;
        channel.picker = callback;
    }
}
