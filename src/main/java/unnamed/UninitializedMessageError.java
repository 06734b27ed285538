package unnamed;

/** Thrown by a builder asked to build a message whose required fields are not all set. */
public final class UninitializedMessageError extends RuntimeException {
    public UninitializedMessageError() {
        super("Message was missing required fields.");
    }
}
