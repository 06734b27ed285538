/*
 * Builder tied to the request message descriptor; both constructors pass the same descriptor, and
 * the second ignores its argument.
 */
package unnamed;

public final class DefaultRequestBuilder
        extends MessageBuilder5
        implements ProtoMarker {

    public DefaultRequestBuilder() {
        super(RequestDescriptors.DESCRIPTOR);
    }

    public DefaultRequestBuilder(RequestBuilderAccess access) {
        super(RequestDescriptors.DESCRIPTOR);
    }
}
