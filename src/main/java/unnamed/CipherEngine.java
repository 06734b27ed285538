package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;

/**
 * The ChaCha20 stream cipher core (RFC 8439): a 16-word state of four constants, eight key words,
 * a block counter and the nonce words, mixed by 20 rounds of quarter rounds. Subclasses lay out
 * the nonce and counter of the initial state.
 */
public abstract class CipherEngine {
    private static final int BLOCK_SIZE = 64;
    // "expand 32-byte k" as four little-endian words.
    private static final int[] SIGMA = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};

    /** The key as eight little-endian words. */
    public final int[] state;
    public final int initialCounter;

    public CipherEngine(byte[] key, int initialCounter) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.state = toInts(key);
        this.initialCounter = initialCounter;
    }

    public abstract int getNonceLength();

    public abstract int[] initState(int[] nonceWords, int counter);

    public final int ivSize() {
        return getNonceLength();
    }

    public static int[] toInts(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        int[] words = new int[bytes.length / 4];
        for (int i = 0; i < words.length; i++) {
            words[i] = buffer.getInt();
        }
        return words;
    }

    /** Puts the constants and the eight key words into the first twelve words of a state. */
    public static void setKeyWords(int[] state, int[] key) {
        System.arraycopy(SIGMA, 0, state, 0, SIGMA.length);
        System.arraycopy(key, 0, state, SIGMA.length, 8);
    }

    private static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    /** Ten double rounds (a column round, then a diagonal round) over the state, in place. */
    public static void permute(int[] x) {
        for (int i = 0; i < 10; i++) {
            quarterRound(x, 0, 4, 8, 12);
            quarterRound(x, 1, 5, 9, 13);
            quarterRound(x, 2, 6, 10, 14);
            quarterRound(x, 3, 7, 11, 15);
            quarterRound(x, 0, 5, 10, 15);
            quarterRound(x, 1, 6, 11, 12);
            quarterRound(x, 2, 7, 8, 13);
            quarterRound(x, 3, 4, 9, 14);
        }
    }

    /** The 64-byte key stream block for the nonce and block counter. */
    public final ByteBuffer computeKeyBlock(byte[] nonce, int counter) {
        int[] input = initState(toInts(nonce), counter);
        int[] x = Arrays.copyOf(input, input.length);
        permute(x);
        ByteBuffer block = ByteBuffer.allocate(BLOCK_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 16; i++) {
            block.putInt(x[i] + input[i]);
        }
        block.flip();
        return block;
    }

    /** Decrypts a buffer holding the nonce followed by the ciphertext. */
    public final byte[] decrypt(ByteBuffer ciphertext) throws GeneralSecurityException {
        if (ciphertext.remaining() < getNonceLength()) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = new byte[getNonceLength()];
        ciphertext.get(nonce);
        byte[] out = new byte[ciphertext.remaining()];
        for (int pos = 0, counter = initialCounter; pos < out.length; pos += BLOCK_SIZE, counter++) {
            ByteBuffer keyBlock = computeKeyBlock(nonce, counter);
            int n = Math.min(BLOCK_SIZE, out.length - pos);
            for (int i = 0; i < n; i++) {
                out[pos + i] = (byte) (ciphertext.get() ^ keyBlock.get());
            }
        }
        return out;
    }
}
