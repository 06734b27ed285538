package unnamed;

/** The key types a hybrid encryption can use as its data encapsulation key. */
public final class DemKeyTypes {
    public static final String AES_GCM_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    public static final String AES_CTR_HMAC_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    public static final String GCM_TYPE = AES_GCM_TYPE_URL;
    public static final String CTR_HMAC_TYPE = AES_CTR_HMAC_TYPE_URL;
}
