package unnamed;

/** The input a {@link DefaultMessage2} may be made from. */
public final class MessageInput {
}
