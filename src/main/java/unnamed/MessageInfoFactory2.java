/*
 * Supplies schema descriptors for message classes by asking each class's default instance to build
 * its message info. One shared object is exposed as INSTANCE.
 */
package unnamed;

public class MessageInfoFactory2 implements MessageInfoSource {
    public static final MessageInfoFactory2 INSTANCE = new MessageInfoFactory2();

    @Override // unnamed.MessageInfoSource
    public SchemaDescriptor messageInfoFor(Class cls) {
        // This check runs before the try, so the IllegalArgumentException reaches the caller
        // unwrapped.
        if (!ProtoMessage.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException(StringUtils.newBuilder("Unsupported message type: ").append(cls.getName()).toString());
        }
        try {
            ProtoMessage message = (ProtoMessage) ProtoMessage.defaultInstanceFor(cls.asSubclass(ProtoMessage.class));
            if (message != null) {
                return (SchemaDescriptor) message.dispatch(MessageMethod.BUILD_MESSAGE_INFO);
            }
            // throw null raises a NullPointerException, which the catch below wraps like any other
            // failure, with the class name in the message.
            throw null;
        } catch (Exception e) {
            throw new RuntimeException(StringUtils.newBuilder("Unable to get message info for ").append(cls.getName()).toString(), e);
        }
    }

    @Override // unnamed.MessageInfoSource
    public boolean isSupported(Class cls) {
        return ProtoMessage.class.isAssignableFrom(cls);
    }
}
