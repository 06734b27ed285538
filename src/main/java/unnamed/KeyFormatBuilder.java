/*
 * Builder tied to DefaultMessage's default instance. Both constructors do the same thing, and the
 * second ignores its argument.
 */
package unnamed;

public final class KeyFormatBuilder extends MessageBuilder5 implements ProtoMarker {
    public KeyFormatBuilder() {
        super(DefaultMessage.DEFAULT_INSTANCE);
    }

    public KeyFormatBuilder(SyntheticAccess syntheticAccess) {
        super(DefaultMessage.DEFAULT_INSTANCE);
    }
}
