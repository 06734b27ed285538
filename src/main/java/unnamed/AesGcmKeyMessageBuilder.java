/*
 * Builder for AesGcmKeyBuilder messages. Both constructors start from its shared default instance,
 * and the second ignores its argument.
 */
package unnamed;

/** Builder of {@link AesGcmKeyBuilder}. */
public final class AesGcmKeyMessageBuilder extends GeneratedBuilder implements ProtoMarker {
    public AesGcmKeyMessageBuilder() {
        super(AesGcmKeyBuilder.DEFAULT_INSTANCE);
    }

    public AesGcmKeyMessageBuilder(Object unused) {
        super(AesGcmKeyBuilder.DEFAULT_INSTANCE);
    }
}
