/*
 * Message class whose behaviour is chosen by number in dynamicMethod, with one shared default
 * instance. The static block registers that instance with GeneratedMessage when the class loads.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessage implements
    ProtoMarker {
  public static final ProtoMessage4 DEFAULT_INSTANCE;


  static {
    DEFAULT_INSTANCE = new ProtoMessage4();

    // Registering in the static block makes the default findable by class as soon as this class
    // loads.
    GeneratedMessage.defaultInstances.put(ProtoMessage4.class, DEFAULT_INSTANCE);
  }


  public int bitField;

  public KeyMessage primaryKey;


  public ByteString2 unknownFields = ByteString2.EMPTY;


  @Override
  public final Object dynamicMethod(final int methodId, final Object arg0, final Object arg1) {
    // Ids start at 1, so id 1 maps to case 0. Ids 1 to 6 give: byte 1, null, schema info, a new
    // message, a new builder, the default instance. Any other id gives null.
    switch (methodId - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[]{"", "", ""};
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoMessage4();
      case 4:
        return new ProtoMessage4Builder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
