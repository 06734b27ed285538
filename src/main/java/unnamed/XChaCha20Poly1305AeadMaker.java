/*
 * Turns a key into its primitive by casting it to ConfigMessage5, serializing its config to bytes
 * and passing those bytes to a new AesCtrKeyFactory.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Makes the XChaCha20-Poly1305 authenticated encryption of a key. */
public final class XChaCha20Poly1305AeadMaker extends TypedPrimitive {
    public XChaCha20Poly1305AeadMaker(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public Object toPrimitive(Object key) throws GeneralSecurityException {
        return new AesCtrKeyFactory(((ConfigMessage5) key).config.toByteArray());
    }
}
