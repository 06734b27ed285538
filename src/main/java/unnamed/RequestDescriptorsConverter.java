/*
 * Converter that maps a RequestDescriptors object to a MetadataWrapper around its payload's
 * metadata; any other input type throws ClassCastException.
 */
package unnamed;

public final class RequestDescriptorsConverter extends TypedPrimitive {
    @Override
    public final Object toPrimitive(Object object) {
        RequestDescriptors spoofedEvent = (RequestDescriptors) object;
        return new MetadataWrapper(spoofedEvent.payload.getMetadata());
    }

    public RequestDescriptorsConverter(Class cls) {
        super(cls);
    }
}
