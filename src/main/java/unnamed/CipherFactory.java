package unnamed;

import java.security.GeneralSecurityException;

/** Makes AES-CTR ciphers from AES-CTR keys; also holds the cipher and MAC engine factories. */
public final class CipherFactory extends TypedPrimitive {
    public static final EngineFactory3 e = EngineFactory3.CIPHER;
    public static final EngineFactory3 MAC = EngineFactory3.MAC;

    public CipherFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public Object toPrimitive(Object key) throws GeneralSecurityException {
        ProtoMessage4 ctrKey = (ProtoMessage4) key;
        int ivSize = (ctrKey.primaryKey != null ? ctrKey.primaryKey : CtrParams.DEFAULT_INSTANCE).ivSize;
        return new CtrCipher(ctrKey.unknownFields.toByteArray(), ivSize);
    }
}
