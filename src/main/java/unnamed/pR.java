package unnamed;

/** Builder of {@link LegacyMessage}. */
public final class pR extends GeneratedBuilder implements ProtoMarker {
    public pR() {
        super(LegacyMessage.DEFAULT_INSTANCE);
    }
}
