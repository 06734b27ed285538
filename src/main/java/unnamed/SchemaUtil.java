package unnamed;

/** Helpers shared by the schemas. */
public final class SchemaUtil {
    /** Appends the other message's unknown fields to the message's. */
    public static void mergeUnknownFields(UnknownFieldSchema schema, Object message, Object other) {
        UnknownFieldSet from = ((GeneratedLiteMessage) other).unknownFields;
        if (from.count == 0) {
            return;
        }
        UnknownFieldSet to = schema.getBuilderFromMessage(message);
        for (int i = 0; i < from.count; i++) {
            to.addField(from.tags[i], from.values[i]);
        }
    }
}
