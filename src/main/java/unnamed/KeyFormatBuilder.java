package unnamed;

public final class KeyFormatBuilder extends MessageBuilder5 implements ProtoMarker {
    public KeyFormatBuilder() {
        super(GcmKeyFormatMessage.DEFAULT_INSTANCE);
    }

    public KeyFormatBuilder(SyntheticAccess syntheticAccess) {
        super(GcmKeyFormatMessage.DEFAULT_INSTANCE);
    }
}
