package unnamed;

public final class MessageSchemaInfo
  implements SchemaInfo
{
  public final GeneratedLiteMessage defaultInstance;
  public final int flags;
  public final String info;
  public final Object[] objects;
  
  public MessageSchemaInfo(GeneratedLiteMessage defaultInstance, String info, Object[] objects)
  {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
    // The flags are stored at the start of the info string as a variable-length
    // value, 13 bits per char, continued while the char is at least 0xD800.
    int value = info.isEmpty() ? 0 : info.charAt(0);
    if (value >= 0xD800)
    {
      int result = value & 0x1FFF;
      int shift = 13;
      int offset = 1;
      char chr;
      for (;;)
      {
        chr = info.charAt(offset++);
        if (chr < '\uD800') {
          break;
        }
        result |= (chr & 0x1FFF) << shift;
        shift += 13;
      }
      value = result | chr << shift;
    }
    this.flags = value;
  }
  
  @Override
  public final boolean isMessageSet()
  {
    return (this.flags & 0x2) == 2;
  }
  
  @Override
  public final ProtoSyntax getSyntax()
  {
    return (this.flags & 0x1) == 1 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
  }
  
  @Override
  public final GeneratedLiteMessage getDefaultInstance()
  {
    return this.defaultInstance;
  }
}
