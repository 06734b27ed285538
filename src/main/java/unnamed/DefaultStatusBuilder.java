/*
 * Builder tied to the status message descriptor through its superclass constructor.
 */
package unnamed;

public final class DefaultStatusBuilder
        extends MessageBuilder5
        implements ProtoMarker {

    public DefaultStatusBuilder() {
        super(StatusDescriptors.DESCRIPTOR);
    }
}
