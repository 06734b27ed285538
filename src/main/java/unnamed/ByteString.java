/*
 * Copies the given array on construction, so later changes to the caller's array leave this value
 * unchanged. Equality and hash follow the array contents, and toString delegates to
 * ApiErrors.encode.
 */
package unnamed;

import java.util.Arrays;

/**
 * Immutable byte array, ordered by length first and then byte by byte.
 */
public final class ByteString implements Comparable {
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    /**
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public final int compareTo(Object o) {
        // Throws ClassCastException when o is not a ByteString.
        ByteString oBs = (ByteString) o;
        int lengthB1 = this.bytes.length;
        int lengthB2 = oBs.bytes.length;
        if (lengthB1 != lengthB2) {
            // Both lengths are non-negative, so this difference cannot overflow; a 2-byte value
            // sorts before any 3-byte one.
            return lengthB1 - lengthB2;
        }
        for (int i = 0; i < bytes.length; i++) {
            byte b1 = bytes[i];
            byte b2 = oBs.bytes[i];
            if (b1 != b2) {
                // Bytes compare as signed values, so 0x80 (-128) sorts before 0x01.
                return b1 - b2;
            }
        }
        return 0;
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ByteString)) {
            return false;
        }
        ByteString oBs = (ByteString) o;
        return Arrays.equals(bytes, oBs.bytes);
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    /**
     * @see Object#toString()
     */
    @Override
    public final String toString() {
        return ApiErrors.encode(bytes);
    }
}
