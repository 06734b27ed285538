/*
 * Encrypts and decrypts with AES/CTR/NoPadding, using a key whose size KeyValidator checks at
 * construction. encrypt draws a fresh random IV of ivSize bytes and prepends it to the output.
 * decrypt splits that prefix off again and runs the same helper in the other mode.
 */
package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES in counter mode: a ciphertext is a random IV followed by the encrypted bytes. */
public final class CtrCipher implements BlockCipher {
    public final SecretKeySpec key;
    public final int ivSize;

    public CtrCipher(byte[] key, int ivSize) throws GeneralSecurityException {
        KeyValidator.validateAesKeySize(key.length);
        if (ivSize < 12 || ivSize > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
        this.key = new SecretKeySpec(key, "AES");
        this.ivSize = ivSize;
    }

    private byte[] run(int mode, byte[] iv, byte[] input, int offset, int length) throws GeneralSecurityException {
        byte[] counter = new byte[16];
        // The IV fills the first ivSize bytes of a 16-byte counter block, and the rest stays zero.
        // With a 12-byte IV, the last 4 bytes count blocks up from zero.
        System.arraycopy(iv, 0, counter, 0, ivSize);
        Cipher cipher = (Cipher) EngineFactory3.CIPHER.getInstance("AES/CTR/NoPadding");
        cipher.init(mode, key, new IvParameterSpec(counter));
        return cipher.doFinal(input, offset, length);
    }

    @Override
    public byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
        byte[] iv = SecureRandomBytes.randomBytes(ivSize);
        byte[] body = run(Cipher.ENCRYPT_MODE, iv, plaintext, 0, plaintext.length);
        byte[] out = new byte[ivSize + body.length];
        System.arraycopy(iv, 0, out, 0, ivSize);
        System.arraycopy(body, 0, out, ivSize, body.length);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException {
        // A ciphertext of exactly ivSize bytes passes this check and decrypts to an empty array;
        // anything shorter cannot hold the IV.
        if (ciphertext.length < ivSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] iv = java.util.Arrays.copyOf(ciphertext, ivSize);
        return run(Cipher.DECRYPT_MODE, iv, ciphertext, ivSize, ciphertext.length - ivSize);
    }
}
