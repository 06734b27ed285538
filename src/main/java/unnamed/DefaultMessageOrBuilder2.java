package unnamed;

/** What {@link DefaultMessage2} and its builder both read. */
public interface DefaultMessageOrBuilder2 {
}
