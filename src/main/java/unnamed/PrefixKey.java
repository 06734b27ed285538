/*
 * Wraps a byte prefix with value equality, hashing and unsigned lexicographic order.
 */
package unnamed;

import java.util.Arrays;

/** A ciphertext prefix, usable as a map key. */
public final class PrefixKey implements Comparable<PrefixKey> {
    public final byte[] prefix;

    public PrefixKey(byte[] prefix) {
        // Copies the input so that later changes to the caller's array cannot alter a key already
        // in a map.
        this.prefix = Arrays.copyOf(prefix, prefix.length);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PrefixKey && Arrays.equals(prefix, ((PrefixKey) o).prefix);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(prefix);
    }

    @Override
    public int compareTo(PrefixKey other) {
        int n = Math.min(prefix.length, other.prefix.length);
        for (int i = 0; i < n; i++) {
            // Masking with 0xff compares bytes as unsigned, so 0x80 (128) sorts after 0x7f instead
            // of before it as the signed -128.
            int c = Integer.compare(prefix[i] & 0xff, other.prefix[i] & 0xff);
            if (c != 0) {
                return c;
            }
        }
        // When one prefix is the start of the other, the shorter one sorts first.
        return Integer.compare(prefix.length, other.prefix.length);
    }
}
