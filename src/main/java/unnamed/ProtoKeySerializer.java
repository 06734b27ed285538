/*
 * Key manager for a key format with no parameters: validation accepts any EmptyProto2, parsing
 * reads an EmptyProto2 from bytes, and key creation fills a new ConfigMessage5 with 32 random
 * bytes.
 */
package unnamed;

public final class ProtoKeySerializer extends AbstractKeyManager {
  public ProtoKeySerializer(XChaCha20Poly1305KeyManager xChaCha20Poly1305KeyManager, Class keyClass) {
    super(keyClass);
  }

  @Override
  public final void validateKeyFormat(ProtoMessage5 object) {
    // The cast is the only check, so any other message type fails with ClassCastException.
    EmptyProto2 format = (EmptyProto2) object;
  }

  @Override
  public final ProtoMessage5 parseKeyFormat(ByteString2 byteString2) {
    SharedRegistry registry = SharedRegistry.getInstance();
    return (EmptyProto2) GeneratedMessage.parseFrom(EmptyProto2.defaultInstance, byteString2, registry);
  }

  @Override
  public final Object createKey(ProtoMessage5 object) {
    EmptyProto2 format = (EmptyProto2) object;
    GeneratedBuilder builder = (GeneratedBuilder) ConfigMessage5.DEFAULT_INSTANCE.newBuilder();
    // Before each mutation, a builder that has already built gets a mutable copy, so a message
    // already returned is not altered.
    if (builder.isBuilt) {
      builder.makeMutableCopy();
      builder.isBuilt = false;
    }
    ((ConfigMessage5) builder.message).bitField0 = 0;
    // 32 bytes gives a 256-bit key value.
    byte[] arrby = SecureRandomBytes.randomBytes(32);
    ByteString2 keyBytes = ByteString2.copyFrom(arrby, 0, arrby.length);
    if (builder.isBuilt) {
      builder.makeMutableCopy();
      builder.isBuilt = false;
    }
    ConfigMessage5.setConfig((ConfigMessage5) builder.message, keyBytes);
    return (ConfigMessage5) builder.build();
  }
}
