package unnamed;

/** What a message and its builder both read. */
public interface MessageBuilderInterface {
}
