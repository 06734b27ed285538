/*
 * Wraps BytesPrimitive as an AeadPrimitive, choosing its IV size from the parameters and passing
 * encrypt and decrypt straight through.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** AES-GCM authenticated encryption with the IV size of its parameters. */
public final class AesGcmKey implements AeadPrimitive {
    public final BytesPrimitive aead;

    public AesGcmKey(AesGcmParams params, ByteString2 key) {
        // A bitField0 of 0 falls back to a 12-byte IV; any other value, such as 16, is used as
        // given.
        int ivSize = params.bitField0 == 0 ? 12 : params.bitField0;
        this.aead = new BytesPrimitive(key.toByteArray(), ivSize);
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
