package unnamed;

/** What a lite message and its builder both read. */
public interface LiteMessageOrBuilder {
}
