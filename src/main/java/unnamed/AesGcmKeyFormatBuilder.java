/*
 * Builder whose two constructors both start from RecordMessage.defaultInstance; the SwitchMap
 * argument is ignored.
 */
package unnamed;

public final class AesGcmKeyFormatBuilder extends MessageBuilder5 implements ProtoMarker {
    public AesGcmKeyFormatBuilder() {
        super(RecordMessage.defaultInstance);
    }
    public AesGcmKeyFormatBuilder(SwitchMap unused) {
        super(RecordMessage.defaultInstance);
    }
}
