/*
 * Contract for a serializable message: byte conversion, size, writing to a sink, default instance,
 * parser and builder access.
 */
package unnamed;

public interface ProtoMessage5 extends ProtoMarker
{
    ByteString2 toByteString();
    
    int getSerializedSize();
    
    void writeTo(final CodedSizes p0);
    
     CloneableBase getDefaultInstanceForType();
    
     CloneableBase getParserForType();

    Object newBuilderForType();
    
}
