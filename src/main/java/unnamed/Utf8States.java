package unnamed;

/** The states a partial UTF-8 validation stops in (a second name of {@link Utf8State}). */
public final class Utf8States {
    /** The state after a lead byte alone: the byte itself, or -1 if it cannot start a sequence. */
    public static int leadByteState(int byte1) {
        return byte1 > (byte) 0xF4 ? -1 : byte1;
    }

    public static int twoByteState(int byte1, int byte2) {
        return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF) ? -1 : byte1 ^ (byte2 << 8);
    }

    public static int threeByteState(int byte1, int byte2, int byte3) {
        return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF || byte3 > (byte) 0xBF)
                ? -1 : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
    }

    /** The state for the incomplete sequence at the end of bytes[index, limit), whose lead byte is at index - 1. */
    public static int incompleteStateFor(byte[] bytes, int index, int limit) {
        int byte1 = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return leadByteState(byte1);
            case 1:
                return twoByteState(byte1, bytes[index]);
            case 2:
                return threeByteState(byte1, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }

    public static int partialCodePoint(byte[] bytes, int index, int limit) {
        return incompleteStateFor(bytes, index, limit);
    }
}
