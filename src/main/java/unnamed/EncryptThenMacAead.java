/*
 * Encryption runs the cipher first, then appends a MAC over the result; decryption splits off the
 * last tagSize bytes, checks them over the same MAC input, and decrypts only afterwards.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Authenticated encryption from a cipher and a MAC: the ciphertext is the encryption followed by
 * a tag over the associated data, the encryption and the associated data's length in bits.
 */
public final class EncryptThenMacAead implements AeadPrimitive {
    public final BlockCipher cipher;
    public final MacPrimitive mac;
    /**
     * Number of tag bytes decrypt expects at the end; encrypt appends whatever length computeMac
     * returns, so the two must match.
     */
    public final int tagSize;

    public EncryptThenMacAead(BlockCipher cipher, MacPrimitive mac, int tagSize) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagSize = tagSize;
    }

    private static byte[] macInput(byte[] associatedData, byte[] ciphertext, int ciphertextLength) {
        // ByteBuffer writes big-endian by default; 8L keeps the multiply in long, for example 20
        // bytes of associated data give 160.
        byte[] lengthBits = ByteBuffer.allocate(8).putLong(8L * associatedData.length).array();
        byte[] input = new byte[associatedData.length + ciphertextLength + 8];
        System.arraycopy(associatedData, 0, input, 0, associatedData.length);
        System.arraycopy(ciphertext, 0, input, associatedData.length, ciphertextLength);
        System.arraycopy(lengthBits, 0, input, associatedData.length + ciphertextLength, 8);
        return input;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Null associated data is treated as empty, so null and an empty array give the same tag.
        byte[] ad = associatedData == null ? new byte[0] : associatedData;
        byte[] ciphertext = cipher.encrypt(plaintext);
        // The MAC covers the ciphertext rather than the plaintext, so decrypt can check it before
        // decrypting.
        byte[] tag = mac.computeMac(macInput(ad, ciphertext, ciphertext.length));
        byte[] out = Arrays.copyOf(ciphertext, ciphertext.length + tag.length);
        System.arraycopy(tag, 0, out, ciphertext.length, tag.length);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Input shorter than a tag has no room for one, and the ciphertext length would go
        // negative.
        if (ciphertext.length < tagSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] ad = associatedData == null ? new byte[0] : associatedData;
        int length = ciphertext.length - tagSize;
        byte[] tag = Arrays.copyOfRange(ciphertext, length, ciphertext.length);
        // The tag is checked over the same layout encrypt used, before the cipher touches the
        // data.
        mac.verifyMac(tag, macInput(ad, ciphertext, length));
        return cipher.decrypt(Arrays.copyOf(ciphertext, length));
    }
}
