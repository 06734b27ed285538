package unnamed;

/** The owner of a channel wrapper. */
public class ChannelOwner {
}
