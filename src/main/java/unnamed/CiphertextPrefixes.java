package unnamed;

/** Ciphertext prefixes: raw keys add none. */
public final class CiphertextPrefixes {
    public static final byte[] RAW_PREFIX = new byte[0];
}
