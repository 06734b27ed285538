package unnamed;

/** A channel held by a {@link WrapperHolder}. */
public class ChannelWrapper {
}
