/*
 * Encrypts with AES-GCM, getting a Cipher from EngineFactory3 on each call. encrypt puts a fresh
 * IV of ivSize bytes before the cipher output, and decrypt reads the IV back from that prefix, so
 * both sides must use the same ivSize.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-GCM authenticated encryption: a ciphertext is a random IV, the encryption and a 16-byte tag. */
public final class BytesPrimitive implements AeadPrimitive {
    public static final int TAG_SIZE = 16;
    public final SecretKeySpec key;
    public final int ivSize;

    public BytesPrimitive(byte[] key) {
        this(key, 12);
    }

    public BytesPrimitive(byte[] key, int ivSize) {
        // A 24-byte key is refused here, and the message gives its size in bits, 192.
        if (key.length != 16 && key.length != 32) {
            throw new IllegalArgumentException("invalid key size " + key.length * 8 + "; only 128-bit and 256-bit AES keys are supported");
        }
        this.key = new SecretKeySpec(key, "AES");
        this.ivSize = ivSize;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] iv = SecureRandomBytes.randomBytes(ivSize);
        Cipher cipher = (Cipher) EngineFactory3.CIPHER.getInstance("AES/GCM/NoPadding");
        // 8 * TAG_SIZE gives the tag length in bits, 128.
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(8 * TAG_SIZE, iv));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        byte[] body = cipher.doFinal(plaintext);
        // Example: with a 12-byte IV and 5 bytes of plaintext, body is 21 bytes (text plus tag),
        // so out is 33 bytes with the IV first.
        byte[] out = Arrays.copyOf(iv, ivSize + body.length);
        System.arraycopy(body, 0, out, ivSize, body.length);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // The shortest valid input is an IV plus a tag with empty plaintext, 28 bytes for a
        // 12-byte IV.
        if (ciphertext.length < ivSize + TAG_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        Cipher cipher = (Cipher) EngineFactory3.CIPHER.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(8 * TAG_SIZE, ciphertext, 0, ivSize));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        // doFinal checks the tag and throws if the ciphertext or the associated data were changed.
        return cipher.doFinal(ciphertext, ivSize, ciphertext.length - ivSize);
    }
}
