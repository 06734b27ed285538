package unnamed;

/** Byte access of the faster UTF-8 processor, by array index. */
public final class Utf8Config {
    public static final boolean fastArrayAccess = UnsafeAccess.accessor != null;
    public static final boolean fastMemoryAccess = UnsafeAccess.accessor != null;

    public static byte getByte(byte[] array, long index) {
        return array[(int) index];
    }

    public static void putByte(byte[] array, long index, byte value) {
        array[(int) index] = value;
    }
}
