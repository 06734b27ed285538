package unnamed;

/** The parser of a lite message type, parsing through its default instance. */
public final class DefaultLiteMessageParser extends LiteMessageParser {
    public final GeneratedLiteMessage defaultInstance;

    public DefaultLiteMessageParser(GeneratedLiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public GeneratedLiteMessage parseFrom(ByteString2 bytes, SharedRegistry registry) {
        return GeneratedLiteMessage.parseFrom(defaultInstance, bytes, registry);
    }
}
