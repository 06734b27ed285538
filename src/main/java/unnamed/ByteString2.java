package unnamed;

import java.util.Arrays;

/** Immutable sequence of bytes, as protos hold their bytes fields. */
public abstract class ByteString2 {
    public static final ByteString2 EMPTY = new ArrayByteString(new byte[0]);

    public static ByteString2 copyFrom(byte[] bytes, int offset, int size) {
        return new ArrayByteString(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public static ByteString2 copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public abstract int size();

    public abstract byte byteAt(int index);

    /** The size; a second name used by some callers. */
    public final int c() {
        return size();
    }

    public final byte[] toByteArray() {
        int size = size();
        byte[] result = new byte[size];
        for (int i = 0; i < size; i++) {
            result[i] = byteAt(i);
        }
        return result;
    }

    /** The bytes as key material: a copy, so the caller may keep or wipe it. */
    public final byte[] getKey() {
        return toByteArray();
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString2 && Arrays.equals(toByteArray(), ((ByteString2) other).toByteArray());
    }

    @Override
    public int hashCode() {
        int h = Arrays.hashCode(toByteArray());
        return h == 0 ? 1 : h;
    }

    @Override
    public String toString() {
        return "ByteString2[size=" + size() + "]";
    }
}
