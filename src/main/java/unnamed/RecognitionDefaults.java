/*
 * MessageBuilder5 subclass seeded with SettingsMessage.DEFAULT_INSTANCE.
 */
package unnamed;

public final class RecognitionDefaults extends MessageBuilder5 implements ProtoMarker {
    public RecognitionDefaults() {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }
}
