package unnamed;

import java.security.GeneralSecurityException;

/** Makes the XChaCha20-Poly1305 authenticated encryption of a key. */
public final class xO extends TypedPrimitive {
    public xO(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public Object toPrimitive(Object key) throws GeneralSecurityException {
        return new AesCtrKeyFactory(((ConfigMessage5) key).config.toByteArray());
    }
}
