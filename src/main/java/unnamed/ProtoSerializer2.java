/*
 * Key manager that parses a key-format message from bytes using the shared registry. It creates a
 * key as a BytesMessage whose int field is 0 and whose value is 32 bytes from SecureRandomBytes.
 * Validation only casts the format, so a format of another type throws ClassCastException.
 */
package unnamed;

public final class ProtoSerializer2 extends AbstractKeyManager {
  @Override
  public final ProtoMessage5 parseKeyFormat(ByteString2 byteString) {
    // Parsing starts from the default instance, which fixes the message type that is produced.
    return (KeyFormatDefaultMessage) GeneratedMessage.parseFrom(
        KeyFormatDefaultMessage.DEFAULT_INSTANCE,
            byteString,
            SharedRegistry.getInstance());
  }

  @Override
  public final Object createKey(ProtoMessage5 format) {
      KeyFormatDefaultMessage response = (KeyFormatDefaultMessage) format;

      MessageBuilder5 b = (BytesMessageBuilder) BytesMessage.DEFAULT_INSTANCE.newBuilder();
      // A built builder must not be changed in place, so the message is copied and isBuilt cleared
      // before each write. The check repeats before the second write.
      if (b.isBuilt) {
          b.makeMutableCopy();
          b.isBuilt = false;
      }
      ((BytesMessage) b.message).zzb = 0;

      byte[] value = SecureRandomBytes.randomBytes(32);

      ByteString2 valueBytes = ByteString2.copyFrom(value, 0, value.length);
      if (b.isBuilt) {
          b.makeMutableCopy();
          b.isBuilt = false;
      }
      BytesMessage.setValue((BytesMessage)b.message, valueBytes);

      return (BytesMessage) b.build();
  }

  public ProtoSerializer2(Descriptor protoKey, Class keyType) {
    super(keyType);
  }

  @Override
  public final void validateKeyFormat(ProtoMessage5 format)  {
    KeyFormatDefaultMessage response = (KeyFormatDefaultMessage) format;
  }
}
