package unnamed;

/** Read side of a {@link FieldPath} message. */
public interface FieldPathMessage {
}
