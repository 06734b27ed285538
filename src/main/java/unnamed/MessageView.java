package unnamed;

/** What a key proto and its builder both read. */
public interface MessageView {
}
