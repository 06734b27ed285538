/*
 * Generated-message type whose only declared field is a flags int. When the class loads, one
 * DEFAULT_INSTANCE is created and registered in GeneratedMessage.defaultInstanceMap. dynamicMethod
 * answers numbered requests.
 */
package unnamed;

public final class ProtoDefaultMessage extends GeneratedMessage implements ProtoMarker {
  public int flags;
  public static final ProtoDefaultMessage DEFAULT_INSTANCE;
  static {
    ProtoDefaultMessage message = new ProtoDefaultMessage();
    DEFAULT_INSTANCE = message;
    GeneratedMessage.defaultInstanceMap.put(ProtoDefaultMessage.class, message);
  }
  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
    // method - 1 selects the case. 1 returns byte 1, 3 returns RawMessageInfo for the default
    // instance, 4 a new ProtoDefaultMessage, 5 an EmptyMessage3, and 6 DEFAULT_INSTANCE. 2 and any
    // other value return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = { "" };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoDefaultMessage();
      case 4:
        return new EmptyMessage3();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
