/*
 * A message type that answers generic requests by opcode through dynamicMethod. The static block
 * creates the shared default instance and registers it in GeneratedMessage.defaultInstanceMap
 * under this class.
 */
package unnamed;

public final class DefaultMessage3 extends GeneratedMessage implements ProtoMarker
{
  public static final DefaultMessage3 DEFAULT_INSTANCE;
  public int value;
  public int bitField;

  public DefaultMessage3() {}
  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
    int i = 1;
    // The switch is on method minus 1, so method 1 gives byte 1, 3 the message info, 4 a new
    // instance, 5 a builder and 6 the default instance. Methods 2 and any others give null.
    switch (method - i)
    {
    default:
      return null;
    case 0:
      return Byte.valueOf((byte) i);
    case 2:
      Object temp[] = { "", "" };
      return new RawMessageInfo(DEFAULT_INSTANCE, "", temp);
    case 3:
      return new DefaultMessage3();
    case 4:
      return new DynamicBuilder();
    case 5:
    }
    return DEFAULT_INSTANCE;
  }
  static {
    DefaultMessage3 defaultInstance = new DefaultMessage3();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.defaultInstanceMap.put(DefaultMessage3.class, defaultInstance);
  }
}
