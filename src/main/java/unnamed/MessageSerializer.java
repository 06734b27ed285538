package unnamed;

public final class MessageSerializer extends AbstractKeyManager {

  public MessageSerializer(MessageSerializerOwner owner, Class primitiveClass) {
    super(primitiveClass);
  }

  @Override
  public final void validate(ProtoMessage format) {
    SizeValidator.validate(((DefaultMessage) format).size);
  }

  @Override
  public final Object serialize(ProtoMessage message) {
    DefaultMessage val = (DefaultMessage) message;
    MessageBuilder5 keyVal = (KeyMessageBuilder) KeyMessage.DEFAULT_INSTANCE.newBuilder();
    byte[] keyBytes = SecureRandomBytes.next(val.size);
    ByteString2 keyValue = ByteString2.copyFrom(keyBytes, 0, keyBytes.length);
    if (keyVal.isBuilt) {
      keyVal.copyOnWrite();
      keyVal.isBuilt = false;
    }
    KeyMessage instance = (KeyMessage) keyVal.instance;
    instance.value = keyValue;
    if (keyVal.isBuilt) {
      keyVal.copyOnWrite();
      keyVal.isBuilt = false;
    }
    ((KeyMessage) keyVal.instance).version = 0;
    return (KeyMessage) keyVal.build();
  }

  @Override
  public final ProtoMessage deserialize(ByteString2 serializedFormat) {
    SharedRegistry registry = SharedRegistry.getInstance();
    return (DefaultMessage) GeneratedMessageBase.parseFrom(
            DefaultMessage.DEFAULT_INSTANCE, serializedFormat, registry);
  }
}
