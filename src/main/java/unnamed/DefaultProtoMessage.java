/*
 * Message builder that starts from EmptyProto2's default instance.
 */
package unnamed;

public class DefaultProtoMessage extends MessageBuilder5 implements ProtoMarker {



    public DefaultProtoMessage() {
        super(EmptyProto2.defaultInstance);

    }

}
