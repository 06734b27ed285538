/*
 * Builds the parameters for a data-encapsulation key from a serialized key template. The
 * template's type label picks one of two supported formats. The matching format message is parsed
 * from the template's extra bytes, a new key is made through KeyManagerRegistry, and the total key
 * size is recorded. Any other label, or bytes that fail to parse with ErrorMessages, ends in a
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AeadDemKeyParams {
    public final String keyType;
    public final int keySize;
    /**
     * Set only for the GCM label and stays null otherwise; ctrKey and ctrAesKeySize are likewise
     * set only for the CTR-HMAC label.
     */
    public GcmDemKey gcmKey;
    public CtrMacDemKey ctrKey;
    public int ctrAesKeySize;

    public AeadDemKeyParams(ProtoPayload protoPayload) {
        try {
            this.keyType = protoPayload.label_;
            if (protoPayload.label_.equals(DemKeyTypes.AES_GCM_TYPE_URL)) {
                try {
                    if (false) {
                        throw (ErrorMessages) null;
                    }
                    DefaultMessage keyFormat = (DefaultMessage) GeneratedMessage.parseFrom(
                            DefaultMessage.DEFAULT_INSTANCE, protoPayload.extras_, SharedRegistry.EMPTY_INSTANCE);
                    this.gcmKey = (GcmDemKey) KeyManagerRegistry.newKey(protoPayload);
                    this.keySize = keyFormat.size;
                    return;
                } catch (ErrorMessages e) {
                    throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesGcmKeyFormat", e);
                }
            }
            if (!protoPayload.label_.equals(DemKeyTypes.AES_CTR_HMAC_TYPE_URL)) {
                String str = this.keyType;
                // An empty label gives the bare message with nothing appended.
                throw new GeneralSecurityException(str.length() != 0 ? "unsupported AEAD DEM key type: ".concat(str) : new String("unsupported AEAD DEM key type: "));
            }
            try {
                if (false) {
                    throw (ErrorMessages) null;
                }
                CtrHmacKeyFormatMessage keyFormat = (CtrHmacKeyFormatMessage) GeneratedMessage.parseFrom(
                        CtrHmacKeyFormatMessage.DEFAULT_INSTANCE, protoPayload.extras_, SharedRegistry.EMPTY_INSTANCE);
                this.ctrKey = (CtrMacDemKey) KeyManagerRegistry.newKey(protoPayload);
                this.ctrAesKeySize = keyFormat.getAesCtrKeyFormat().keySize;
                int hmacKeySize = keyFormat.getHmacKeyFormat().keySize;
                // The total is the sum of both parts, so sizes 16 and 32 give 48.
                this.keySize = this.ctrAesKeySize + hmacKeySize;
                return;
            } catch (ErrorMessages e2) {
                throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesCtrHmacAeadKeyFormat", e2);
            }
        } catch (Throwable th) {
            // The constructor declares no throws clause, so the checked GeneralSecurityException
            // is passed through sneakyThrow and reaches callers unwrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown as it is;
     * the RuntimeException return type only allows callers to write throw sneakyThrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
