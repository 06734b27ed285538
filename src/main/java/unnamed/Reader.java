package unnamed;

/** Reads the fields of a message for a schema. */
public interface Reader extends MessageReader {
}
