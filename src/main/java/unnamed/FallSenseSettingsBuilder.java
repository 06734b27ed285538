/*
 * Both constructors start the builder from FallSenseSettings' default instance; the argument of
 * the second is ignored.
 */
package unnamed;

/** Builder of {@link FallSenseSettings}. */
public final class FallSenseSettingsBuilder extends GeneratedBuilder implements ProtoMarker {
    public FallSenseSettingsBuilder() {
        super(FallSenseSettings.DEFAULT_INSTANCE);
    }

    public FallSenseSettingsBuilder(Object unused) {
        super(FallSenseSettings.DEFAULT_INSTANCE);
    }
}
