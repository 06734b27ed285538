/*
 * Wraps AES-GCM in the AeadPrimitive interface. The constructor builds a BytesPrimitive from the
 * raw key, and encrypt and decrypt pass straight through to it with the same associated data.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/** The AES-GCM authenticated encryption of a key's bytes. */
public final class KeyDataProto implements AeadPrimitive {
    public final BytesPrimitive aead;

    public KeyDataProto(byte[] key) throws InvalidKeyException {
        try {
            this.aead = new BytesPrimitive(key);
        } catch (IllegalArgumentException e) {
            throw new InvalidKeyException(e);
        }
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return aead.encrypt(plaintext, associatedData);
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return aead.decrypt(ciphertext, associatedData);
    }
}
