package unnamed;

/** The parser of a generated message type, parsing through its default instance. */
public class DefaultParser extends MessageParser {
    public final GeneratedLiteMessage defaultInstance;

    public DefaultParser(GeneratedLiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public GeneratedLiteMessage parseFrom(ByteString2 bytes, SharedRegistry registry) {
        return GeneratedLiteMessage.parseFrom(defaultInstance, bytes, registry);
    }
}
