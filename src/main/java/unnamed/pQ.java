package unnamed;

/** Builder of {@link ConfigMessage4}. */
public final class pQ extends GeneratedBuilder implements ProtoMarker {
    public pQ() {
        super(ConfigMessage4.DEFAULT_INSTANCE);
    }

    public pQ(Object unused) {
        super(ConfigMessage4.DEFAULT_INSTANCE);
    }
}
