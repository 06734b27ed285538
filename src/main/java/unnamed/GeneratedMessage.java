package unnamed;

/** The generated lite message base that most key protos extend. */
public abstract class GeneratedMessage extends GeneratedLiteMessage {
    public static GeneratedMessage parseFrom(GeneratedLiteMessage defaultInstance, ByteString2 bytes,
            SharedRegistry registry) {
        return (GeneratedMessage) GeneratedLiteMessage.parseFrom(defaultInstance, bytes, registry);
    }
}
