package unnamed;

/** Parses bytes into messages of one type. */
public abstract class MessageParser extends CloneableBase {
    public abstract GeneratedLiteMessage parseFrom(ByteString2 bytes, SharedRegistry registry);
}
