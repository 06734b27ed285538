/*
 * Protobuf-lite message with one params field and a shared default instance registered at class
 * load. getParams never returns null, yielding ProtoPayload's default instance when params_ is
 * unset, and setParams rejects null through getClass().
 */
package unnamed;

public final class KeyFormat extends GeneratedMessage implements
    ProtoMarker  {
  public static final KeyFormat DEFAULT_INSTANCE;
  public ProtoPayload params_;

  // Protobuf-lite dispatch on the requested method number.
  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    // Method numbers start at 1: 1 returns the byte 1, 2 returns null, 3 the message info, 4 a new
    // KeyFormat, 5 a new DefaultMessageLite, 6 the default instance; any other number returns
    // null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = {""};
        RawMessageInfo newMessageInfo =
            new RawMessageInfo(
                DEFAULT_INSTANCE, "", objArr);
        return newMessageInfo;
      case 3:
        return new KeyFormat();
      case 4:
        return new DefaultMessageLite(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

  public final ProtoPayload getParams() {
    ProtoPayload aesCtrParams = this.params_;
    return aesCtrParams == null ? ProtoPayload.defaultInstance : aesCtrParams;
  }

  static {
    DEFAULT_INSTANCE = new KeyFormat();
    GeneratedMessage.defaultInstanceMap.put(KeyFormat.class, DEFAULT_INSTANCE);
  }

  public static void setParams(KeyFormat format, ProtoPayload params) {
    params.getClass();
    format.params_ = (ProtoPayload) params;
  }
}
