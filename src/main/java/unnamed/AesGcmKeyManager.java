/*
 * Key manager for the AES-GCM key type URL returned by getKeyType, handing out AeadPrimitive
 * objects and symmetric key material. parseKey decodes key bytes into a FallSenseSettings message
 * using the shared registry, and validateKey checks that message. getKeyFactory wraps this manager
 * in a MessageSerializer for DefaultMessage.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager extends ConfigSource {
    public AesGcmKeyManager() {
        super(FallSenseSettings.class, new MessageConverter(AeadPrimitive.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesGcmKey";
    }

    @Override
    public final KeyMaterialKind getKeyMaterialType() {
        return KeyMaterialKind.SYMMETRIC;
    }

    @Override
    public final ProtoMessage5 parseKey(ByteString2 byteString) {
        SharedRegistry registry = SharedRegistry.getInstance();
        // The cast holds because parseFrom is given FallSenseSettings.DEFAULT_INSTANCE as the
        // message to parse into.
        return (FallSenseSettings) GeneratedMessage.parseFrom(FallSenseSettings.DEFAULT_INSTANCE, byteString, registry);
    }

    @Override
    public final void validateKey(ProtoMessage5 protoMessage) throws GeneralSecurityException {
        FallSenseSettings fallSenseSettings = (FallSenseSettings) protoMessage;
        int i = fallSenseSettings.bitField0;
        // bitField0 is checked as the version against 0, then the size of unknownFields is checked
        // as the key size; either check may throw the declared GeneralSecurityException.
        KeyValidator.validateVersion(i, 0);
        KeyValidator.validateKeySize(fallSenseSettings.unknownFields.size());
    }

    @Override
    public final AbstractKeyManager getKeyFactory() {
        return new MessageSerializer(this, DefaultMessage.class);
    }
}
