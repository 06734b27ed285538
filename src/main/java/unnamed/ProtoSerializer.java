package unnamed;

/**
 * Key manager working from a key format message of type DefaultMessage3. validateKeyFormat passes
 * the format's bitField to KeyValidator.validateKeySize. parseKeyFormat decodes format bytes using
 * the shared registry. createKey fills a new RequestDescriptors with that many random bytes and
 * version 0.
 */
public final class ProtoSerializer extends AbstractKeyManager {

  @Override
  public final void validateKeyFormat(ProtoMessage5 keyFormat) throws java.security.GeneralSecurityException {
    DefaultMessage3 keySize = (DefaultMessage3) keyFormat;
    KeyValidator.validateKeySize(keySize.bitField);
  }

  @Override
  public final Object createKey(ProtoMessage5 keyFormat) {
    DefaultMessage3 keySize = (DefaultMessage3) keyFormat;

    MessageBuilder5 builder = (DefaultRequestBuilder) RequestDescriptors.DEFAULT_INSTANCE.newBuilder();
    // bitField is used directly as the byte count, so a value of 32 yields a 32-byte key value.
    byte[] bytes = SecureRandomBytes.randomBytes(keySize.bitField);
    ByteString2 keyValue = ByteString2.copyFrom(bytes, 0, bytes.length);
    // A builder that was already built must copy its instance before it is changed.
    if (builder.isBuilt) {
      builder.makeMutableCopy();
      builder.isBuilt = false;
    }
    RequestDescriptors key = (RequestDescriptors) builder.message;
    // The copied bytes are checked for null before being stored, so keyValue is never set to null.
    if (keyValue == null) {
      throw new NullPointerException();
    }
    key.keyValue = keyValue;
    // Checked again before the version is set, following the same copy-before-change rule for
    // built builders.
    if (builder.isBuilt) {
      builder.makeMutableCopy();
      builder.isBuilt = false;
    }
    ((RequestDescriptors) builder.message).version = 0;
    return (RequestDescriptors) builder.build();
  }

  @Override
  public final ProtoMessage5 parseKeyFormat(ByteString2 byteString) {
    SharedRegistry registry = SharedRegistry.getInstance();
    return (DefaultMessage3) GeneratedMessage.parseFrom(DefaultMessage3.DEFAULT_INSTANCE, byteString, registry);
  }

  /**
   * Only the message class is passed to the superclass; the key manager argument is not kept.
   */
  public ProtoSerializer(ProtoKeyManager key, Class protoMessageType) {
    super(protoMessageType);
  }

}
