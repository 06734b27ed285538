/*
 * Key manager for ProtoWrapper key formats. It builds a ProtoMessageWithPayload that carries the
 * format with flags set to 0, and it parses format bytes with the shared registry. Format
 * validation accepts every input.
 */
package unnamed;

public final class ProtoSerializer3 extends AbstractKeyManager
{
    @Override
    public final Object createKey(final ProtoMessage5 instance) {
        final MessageBuilder5 messageBuilder = (MessageBuilder5)ProtoMessageWithPayload.DEFAULT_INSTANCE.newBuilder();
        final ProtoWrapper protoWrapper = (ProtoWrapper)instance;
        // Copy-on-write: once the builder has been built, it switches to a mutable copy before any
        // change, so an earlier build result is not changed.
        if (messageBuilder.isBuilt) {
            messageBuilder.makeMutableCopy();
            messageBuilder.isBuilt = false;
        }
        ProtoMessageWithPayload.setPayload((ProtoMessageWithPayload)messageBuilder.message, protoWrapper);
        // The same guard is repeated before the second write.
        if (messageBuilder.isBuilt) {
            messageBuilder.makeMutableCopy();
            messageBuilder.isBuilt = false;
        }
        ((ProtoMessageWithPayload)messageBuilder.message).flags = 0;
        return (ProtoMessageWithPayload)messageBuilder.build();
    }
    
    @Override
    public final ProtoMessage5 parseKeyFormat(final ByteString2 byteString2) {
        final SharedRegistry instance = SharedRegistry.getInstance();
        // Parses the format bytes against ProtoWrapper's default instance, resolving extensions
        // through the process-wide SharedRegistry.
        return (ProtoWrapper)GeneratedMessage.parseFrom(ProtoWrapper.DEFAULT_INSTANCE, byteString2, instance);
    }
    
    @Override
    public final void validateKeyFormat(final ProtoMessage5 instance) {
    }
    
    public ProtoSerializer3(final ProtoFactory protoFactory, final Class clazz) {
        super(clazz);
    }
}
