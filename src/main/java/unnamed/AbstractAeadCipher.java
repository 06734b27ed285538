/*
 * Decrypts messages laid out as IV, ciphertext and a trailing 16-byte tag, using two cipher
 * engines that a subclass supplies through createCipher. decrypt splits off the tag and IV and
 * derives a 32-byte MAC key from the MAC engine's block for that IV. It then checks the tag over
 * the padded associated data, the ciphertext and both lengths, and only after a match passes the
 * buffer to the counter engine.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.AEADBadTagException;

public abstract class AbstractAeadCipher implements AeadPrimitive {
    public final CipherEngine ctrCipher;
    public final CipherEngine macCipher;

    private static final int TAG_LEN = 16;

    /**
     * createCipher runs inside this constructor, before any subclass field initializers, so an
     * implementation can rely only on its arguments; mode 1 builds the counter engine and mode 0
     * the MAC engine.
     */
    public AbstractAeadCipher(byte[] keyMaterial) throws InvalidKeyException {
        ctrCipher = createCipher(keyMaterial, 1);
        macCipher = createCipher(keyMaterial, 0);
    }

    public abstract CipherEngine createCipher(byte[] keyMaterial, int mode)
            throws InvalidKeyException;

    @Override
    public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData) {
        throw null;
    }

    /**
     * Checks the trailing 16-byte tag over the associated data and ciphertext, then decrypts.
     *
     * @throws GeneralSecurityException
     */
    @Override
    public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
            throws GeneralSecurityException {
        final ByteBuffer buf = ByteBuffer.wrap(ciphertext);
        // The IV and the tag must both fit: with a 12-byte IV, anything under 28 bytes is
        // rejected, while an empty ciphertext body is accepted.
        if (buf.remaining() < ctrCipher.ivSize() + TAG_LEN) {
            throw new GeneralSecurityException("ciphertext too short");
        }

        // Extract the trailing tag and trim the buffer
        final int oldPos = buf.position();
        final byte[] tag = new byte[TAG_LEN];
        buf.position(buf.limit() - TAG_LEN);
        buf.get(tag);
        buf.position(oldPos);
        // Lowering the limit hides the tag from every later read, including the final decrypt.
        buf.limit(buf.limit() - TAG_LEN);

        // Extract IV
        final byte[] iv = new byte[ctrCipher.ivSize()];
        buf.get(iv);

        try {
            final ByteBuffer keyBlock = macCipher.computeKeyBlock(iv, 0);
            final byte[] macKey = new byte[32];
            keyBlock.get(macKey);
            final int pad = 0xf;
            // Rounds up to a multiple of 16 using the low four bits; lengths 0, 5 and 32 give 0,
            // 16 and 32.
            final int paddedAdLen =
                    (associatedData.length & pad) == 0 ? associatedData.length
                            : associatedData.length + TAG_LEN - (associatedData.length & pad);
            final int ctLen = buf.remaining();
            final int paddedCtLen =
                    (ctLen & pad) == 0 ? ctLen
                            : ctLen + TAG_LEN - (ctLen & pad);
            // MAC is computed over: ADATA || ADATA padding || CTEXT || CTEXT padding
            // || 64-bit little endian ADATA length
            // || 64-bit little endian CTEXT length
            final ByteBuffer forMac =
                    ByteBuffer.allocate(paddedAdLen + paddedCtLen + TAG_LEN)
                            .order(ByteOrder.LITTLE_ENDIAN);
            // allocate zero-fills the buffer, so the gaps skipped by the position jumps become the
            // padding, and the last 16 bytes hold the two 8-byte lengths.
            forMac.put(associatedData);
            forMac.position(paddedAdLen);
            // This consumes buf and leaves its position at its limit, which is why it is rewound
            // before decrypting.
            forMac.put(buf);
            forMac.position(paddedAdLen + paddedCtLen);
            forMac.putLong(associatedData.length);
            forMac.putLong(ctLen);

            final byte[] mac = ApiErrors.computeMac(macKey, forMac.array());
            if (!ApiErrors.bytesEqual(mac, tag)) {
                throw new GeneralSecurityException("invalid MAC");
            }
        } catch (GeneralSecurityException e) {
            // Failures inside the MAC step surface as AEADBadTagException, while the length check
            // above stays a plain GeneralSecurityException.
            throw new AEADBadTagException(e.toString());
        }

        // Rewind to the start of the IV before decrypting.
        buf.position(oldPos);
        return ctrCipher.decrypt(buf);
    }
}
