package unnamed;

/** Options of a message type. */
public interface MessageOptions {
}
