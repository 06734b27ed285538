package unnamed;

/** The owner of a connection runnable. */
public class ConnectionOwner {
}
