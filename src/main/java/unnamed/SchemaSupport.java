/*
 * Static helpers for building schemas: the three unknown-field constants all refer to one shared
 * UnknownFieldSchema, and checkMessageClass throws IllegalArgumentException for any class that is
 * neither GeneratedLiteMessage nor a subclass of it.
 */
package unnamed;

/** Checks and shared unknown-field schemas used while building schemas. */
public final class SchemaSupport {
    public static final UnknownFieldSchema LITE_UNKNOWN_FIELDS = new UnknownFieldSchema();
    public static final UnknownFieldSchema PROTO2_UNKNOWN_FIELDS = LITE_UNKNOWN_FIELDS;
    public static final UnknownFieldSchema PROTO3_UNKNOWN_FIELDS = LITE_UNKNOWN_FIELDS;

    public static void checkMessageClass(Class<?> messageType) {
        if (!GeneratedLiteMessage.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Message classes must extend GeneratedLiteMessage");
        }
    }
}
