/*
 * Builder for ProtoMessage; each constructor starts GeneratedBuilder from
 * ProtoMessage.DEFAULT_INSTANCE.
 */
package unnamed;

public final class ProtoMessageBuilder extends GeneratedBuilder implements ProtoMarker {
    public ProtoMessageBuilder(EnumOrdinalMap enumOrdinalMap) {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }

    public ProtoMessageBuilder() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}
