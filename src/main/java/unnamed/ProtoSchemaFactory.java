package unnamed;

/** Makes the schema of a message type. */
public interface ProtoSchemaFactory {
}
