/*
 * Field-less default message. The static block creates DEFAULT_INSTANCE and records it in
 * GeneratedMessage.zzb under its class.
 */
package unnamed;

public final class KeyFormatDefaultMessage
  extends GeneratedMessage
  implements ProtoMarker
{
  public static final KeyFormatDefaultMessage DEFAULT_INSTANCE;
  
  @Override
  public final Object dynamicMethod(int what, Object arg1, Object arg2)
  {
    // Requests are shifted down by one: 1 returns byte 1, 3 the schema, 4 a new message, 5 a
    // builder and 6 the default instance; anything else returns null.
    switch (what - 1)
    {
    case 0: 
      return Byte.valueOf((byte)1);
    case 2: 
      return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
    case 3: 
      return new KeyFormatDefaultMessage();
    case 4: 
      return new KeyFormatDefaultBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    default: 
      return null;
    }
  }
  
  static
  {
    KeyFormatDefaultMessage localProtoMarker = new KeyFormatDefaultMessage();
    DEFAULT_INSTANCE = localProtoMarker;
    GeneratedMessage.zzb.put(KeyFormatDefaultMessage.class, localProtoMarker);
  }
}
