/*
 * Protobuf-lite message with one int field, value_, as field 1. The static block registers
 * DEFAULT_INSTANCE in defaultInstanceMap. dynamicMethod dispatches on the method ordinal to supply
 * the schema, instances, a builder or a parser.
 */
package unnamed;

public final class ProtoIntValueMessage
  extends LiteMessageBase
  implements LiteMessageOrBuilder
{
  public static final ProtoIntValueMessage DEFAULT_INSTANCE;
  public static final int VALUE_FIELD_NUMBER = 1;
  public static volatile LiteMessageParser PARSER;
  public int value_;
  
  @Override
  public final Object dynamicMethod(MessageMethod methodToInvoke, Object arg0, Object arg1)
  {
    switch (methodToInvoke.ordinal())
    {
    case 0: 
      return Byte.valueOf((byte)1);
    case 1: 
      return null;
    case 2: 
      Object[] objects = new Object[] { "value_" };
      // An empty info string gives MessageSchemaInfo flags of 0, which read as proto3 and not as a
      // message set.
      return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
    case 3: 
      return new ProtoIntValueMessage();
    case 4: 
      return new ProtoIntValueBuilder(null);
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      // Double-checked locking on the volatile PARSER creates at most one parser under concurrent
      // calls and publishes it fully built.
      LiteMessageParser parser = PARSER;
      if (parser == null)
      {
        synchronized (ProtoIntValueMessage.class)
        {
          parser = PARSER;
          if (parser == null)
          {
            parser = new DefaultLiteMessageParser(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      }
      return parser;
    default: 
      throw new UnsupportedOperationException();
    }
  }
  
  static
  {
    ProtoIntValueMessage localProtoIntValueMessage = new ProtoIntValueMessage();
    DEFAULT_INSTANCE = localProtoIntValueMessage;
    LiteMessageBase.defaultInstanceMap.put(ProtoIntValueMessage.class, localProtoIntValueMessage);
  }
}
