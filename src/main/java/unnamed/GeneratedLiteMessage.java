/*
 * Gives generated messages their shared behavior by delegating to two sources: the subclass's
 * dynamicMethod for per-class operations, and the schema that SchemaRegistry.DEFAULT finds for
 * field-level work. Default instances live in one static concurrent map that each subclass's
 * static block fills. The serialized size is cached on the instance, and toByteArray relies on it
 * to size its output exactly. Parsing makes a fresh instance through operation 4, fills it from
 * the bytes, freezes it and then checks that it is initialized.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. Each message class registers its default instance by
 * class and answers the numbered operations of dynamicMethod: 1 get memoized is-initialized,
 * 2 set it, 3 build message info, 4 new mutable instance, 5 new builder, 6 default instance,
 * 7 parser. Size, equality, copy and the wire form go through the class's schema.
 */
public abstract class GeneratedLiteMessage extends CloneableBase implements ProtoMessage5 {
    /**
     * Written from subclass static blocks and read by getDefaultInstance; being a
     * ConcurrentHashMap, it allows registration and lookup from several threads at once.
     */
    public static final Map<Class<?>, Object> defaultInstances = new ConcurrentHashMap<>();
    /**
     * These three names refer to the very same map object, so a put through any of them is seen
     * through all of them.
     */
    public static final Map<Class<?>, Object> defaultInstanceMap = defaultInstances;
    public static final Map<Class<?>, Object> zzb = defaultInstances;
    public static final Map<Class<?>, Object> DEFAULT_INSTANCE_MAP = defaultInstances;

    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
    /**
     * -1 means not yet computed; getSerializedSize replaces it on the first call and reuses it
     * after that.
     */
    public int memoizedSerializedSize = -1;

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    /**
     * On a miss, the class is initialized and looked up once more; a class with no registering
     * static block still ends in IllegalStateException.
     */
    public static GeneratedLiteMessage getDefaultInstance(Class<?> cls) {
        Object instance = defaultInstances.get(cls);
        if (instance == null) {
            try {
                // Loading the class runs its static block, which registers the instance.
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstances.get(cls);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + cls.getName());
        }
        return (GeneratedLiteMessage) instance;
    }

    /**
     * The cast is unchecked; it holds when the instance registered under cls is of type T.
     */
    @SuppressWarnings("unchecked")
    public static <T extends GeneratedLiteMessage> T defaultInstanceFor(Class<T> cls) {
        return (T) getDefaultInstance(cls);
    }

    /**
     * Operation numbers follow the enum order offset by one, e.g. the first MessageMethod constant
     * dispatches 1 and the sixth dispatches 6.
     */
    public final Object dispatch(MessageMethod method) {
        return dynamicMethod(method.ordinal() + 1, null, null);
    }

    /** This message itself, as a message value. */
    public final ProtoMessage5 toMessage() {
        return this;
    }

    /**
     * Fast path: a subclass that answers operation 1 with byte 1 counts as initialized without
     * asking the schema; any other answer, null included, falls through to the schema's check.
     */
    public final boolean isInitialized() {
        Object memoized = dynamicMethod(1, null, null);
        if (memoized instanceof Byte && (Byte) memoized == 1) {
            return true;
        }
        return SchemaRegistry.DEFAULT.schemaFor(this).isInitialized(this);
    }

    @Override
    public final CloneableBase getDefaultInstanceForType() {
        return (CloneableBase) dynamicMethod(6, null, null);
    }

    @Override
    public final CloneableBase getParserForType() {
        return (CloneableBase) dynamicMethod(7, null, null);
    }

    @Override
    public final Object newBuilderForType() {
        return dynamicMethod(5, null, null);
    }

    /** A builder holding a copy of this message. */
    public final MessageBuilder5 toBuilder() {
        // The new builder starts from the default instance, and mergeFrom copies this message's
        // fields over it.
        MessageBuilder5 builder = (MessageBuilder5) dynamicMethod(5, null, null);
        builder.mergeFrom(this);
        return builder;
    }

    public final MessageBuilder5 newBuilder() {
        return (MessageBuilder5) dynamicMethod(5, null, null);
    }

    public final MessageBuilder5 b() {
        return newBuilder();
    }

    @Override
    public final int getSerializedSize() {
        // Computed once through the schema; later calls return the cached value, so the size
        // reflects the fields as they stood when it was first asked for.
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = SchemaRegistry.DEFAULT.schemaFor(this).getSerializedSize(this);
        }
        return memoizedSerializedSize;
    }

    @Override
    public final void writeTo(CodedSizes output) {
        // Reuses the output's existing writer when it has one, otherwise wraps the output in a new
        // ProtoWriter.
        ProtoWriter writer = output.writer != null ? output.writer : new ProtoWriter(output);
        SchemaRegistry.DEFAULT.schemaFor(this).writeTo(this, writer);
    }

    public final byte[] toByteArray() {
        // The array is sized exactly from getSerializedSize, e.g. a 12-byte message gets a 12-byte
        // array, and checkNoSpaceLeft then confirms that the write filled it.
        byte[] result = new byte[getSerializedSize()];
        CodedSizes output = CodedSizes.wrap(result);
        writeTo(output);
        output.checkNoSpaceLeft();
        return result;
    }

    @Override
    public final ByteString2 toByteString() {
        byte[] bytes = toByteArray();
        // Copies the whole array, from offset 0 to its length, into the byte string.
        return ByteString2.copyFrom(bytes, 0, bytes.length);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals an instance of its
        // parent; field comparison is left to the schema.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return SchemaRegistry.DEFAULT.schemaFor(this).equalsMessages(this, other);
    }

    @Override
    public int hashCode() {
        return SchemaRegistry.DEFAULT.schemaFor(this).computeHashCode(this);
    }

    /** Parses bytes into a new message of the default instance's type. */
    public static GeneratedLiteMessage parseFrom(GeneratedLiteMessage defaultInstance, ByteString2 bytes,
            SharedRegistry registry) {
        // Operation 4 yields a fresh mutable instance of the default's class; the bytes are parsed
        // into it over their whole length, and it is made immutable before the required-field
        // check, which throws UninitializedMessageException on failure.
        GeneratedLiteMessage message = (GeneratedLiteMessage) defaultInstance.dynamicMethod(4, null, null);
        ProtoSchema schema = SchemaRegistry.DEFAULT.schemaFor(message);
        byte[] data = bytes.toByteArray();
        schema.parseInto(message, data, 0, data.length, new StateHolder(registry));
        schema.makeImmutable(message);
        if (!message.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return message;
    }

    /**
     * Short alias of parseFrom, taking the same arguments and giving the same result.
     */
    public static GeneratedLiteMessage a(GeneratedLiteMessage defaultInstance, ByteString2 bytes,
            SharedRegistry registry) {
        return parseFrom(defaultInstance, bytes, registry);
    }
}
