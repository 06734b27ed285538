package unnamed;

/** What the runtime does with the messages of one type: create, merge, compare, size, write, parse. */
public interface ProtoSchema {
    Object newInstance();

    boolean equalsMessages(Object message, Object other);

    int computeHashCode(Object message);

    void mergeFrom(Object message, Object other);

    int getSerializedSize(Object message);

    void makeImmutable(Object message);

    void parseFrom(Object message, Reader reader, SharedRegistry extensionRegistry);

    void writeTo(Object message, ProtoWriter writer);

    void parseInto(Object message, byte[] data, int position, int limit, StateHolder context);

    boolean isInitialized(Object message);
}
