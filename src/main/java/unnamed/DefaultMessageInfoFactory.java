/*
 * Supplies message schemas for GeneratedMessage subclasses through the shared INSTANCE.
 * isSupported is a plain assignability check; getSchema repeats that check and then asks the
 * class's default instance for its schema.
 */
package unnamed;

public final class DefaultMessageInfoFactory implements SchemaProvider {
    public static final DefaultMessageInfoFactory INSTANCE = new DefaultMessageInfoFactory();

    @Override
    public final boolean isSupported(Class cls) {
        return GeneratedMessage.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo getSchema(Class cls) {
        if (!GeneratedMessage.class.isAssignableFrom(cls)) {
            String name = cls.getName();
            throw new IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
        try {
            // dynamicMethod code 3 yields the schema, as KeyProto2 and ProtoWrapper return a
            // RawMessageInfo for it. Any exception, a failed cast included, is rethrown with the
            // class name.
            return (MessageInfo) GeneratedMessage.getDefaultInstance(cls.asSubclass(GeneratedMessage.class)).dynamicMethod(3, null, null);
        } catch (Exception e) {
            String name2 = cls.getName();
            throw new RuntimeException(name2.length() != 0 ? "Unable to get message info for ".concat(name2) : new String("Unable to get message info for "), e);
        }
    }
}
