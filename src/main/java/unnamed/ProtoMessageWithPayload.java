/*
 * Generated-message type carrying one ProtoWrapper payload. When the class loads, one
 * DEFAULT_INSTANCE is created and registered in GeneratedMessage.defaultInstanceMap. dynamicMethod
 * answers numbered requests, and setPayload stores a payload after a null check.
 */
package unnamed;

public final class ProtoMessageWithPayload extends GeneratedMessage implements ProtoMarker {
  public int flags;
  public ProtoWrapper payload_;
  public static final ProtoMessageWithPayload DEFAULT_INSTANCE;
  static {
    ProtoMessageWithPayload message = new ProtoMessageWithPayload();
    DEFAULT_INSTANCE = message;
    GeneratedMessage.defaultInstanceMap.put(ProtoMessageWithPayload.class, message);
  }
  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
    // 1 returns byte 1, 3 a RawMessageInfo with two empty-string entries, 4 a new message, 5 a
    // PayloadMessageBuilder, and 6 DEFAULT_INSTANCE. Every other value, including 2, gives null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = { "", "" };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoMessageWithPayload();
      case 4:
        return new PayloadMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static void setPayload(ProtoMessageWithPayload message, ProtoWrapper value) {
    // Throws NullPointerException before assigning, so payload_ set through this method is never
    // null.
    if (value == null) {
      throw new NullPointerException();
    }
    message.payload_ = value;
  }
}
