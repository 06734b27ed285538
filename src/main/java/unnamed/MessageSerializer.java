/*
 * Key manager for size-based key formats. It checks a format's size through SizeValidator and
 * builds keys holding that many random bytes. It also parses formats from bytes with the shared
 * extension registry. Only the primitive class is passed to the base class; the owner argument is
 * ignored.
 */
package unnamed;

public final class MessageSerializer extends AbstractKeyManager {

  public MessageSerializer(MessageSerializerOwner owner, Class primitiveClass) {
    super(primitiveClass);
  }

  @Override
  public final void validateKeyFormat(ProtoMessage5 format) throws java.security.GeneralSecurityException {
    SizeValidator.validate(((DefaultMessage) format).size);
  }

  @Override
  public final Object createKey(ProtoMessage5 message) {
    DefaultMessage val = (DefaultMessage) message;
    // Key construction goes through a FallSenseSettings builder even though the format is read as
    // a DefaultMessage.
    MessageBuilder5 keyVal = (FallSenseSettingsBuilder) FallSenseSettings.DEFAULT_INSTANCE.newBuilder();
    // The key length in bytes equals the format's size field.
    byte[] keyBytes = SecureRandomBytes.randomBytes(val.size);
    ByteString2 keyValue = ByteString2.copyFrom(keyBytes, 0, keyBytes.length);
    // A builder that has already built must first copy its message, so the write below never
    // touches an instance handed out earlier.
    if (keyVal.isBuilt) {
      keyVal.makeMutableCopy();
      keyVal.isBuilt = false;
    }
    FallSenseSettings instance = (FallSenseSettings) keyVal.message;
    instance.unknownFields = keyValue;
    // The same copy-on-write guard is repeated before the second field write.
    if (keyVal.isBuilt) {
      keyVal.makeMutableCopy();
      keyVal.isBuilt = false;
    }
    ((FallSenseSettings) keyVal.message).bitField0 = 0;
    return (FallSenseSettings) keyVal.build();
  }

  @Override
  public final ProtoMessage5 parseKeyFormat(ByteString2 serializedFormat) {
    SharedRegistry registry = SharedRegistry.getInstance();
    // Parses against DefaultMessage's default instance and casts the result to DefaultMessage.
    return (DefaultMessage) GeneratedMessage.parseFrom(
            DefaultMessage.DEFAULT_INSTANCE, serializedFormat, registry);
  }
}
