/*
 * Message type bound to MessageDescriptors.DESCRIPTOR, with one shared default instance; the
 * stream constructor reads nothing from its input.
 */
package unnamed;

public final class DefaultMessage2 extends MessageBase implements MessageOptions {
    public static final DefaultMessage2 DEFAULT_INSTANCE = new DefaultMessage2();

    public DefaultMessage2() {
        super(MessageDescriptors.DESCRIPTOR);
    }

    public DefaultMessage2(MessageInput in) {
        super(MessageDescriptors.DESCRIPTOR);
    }
}
