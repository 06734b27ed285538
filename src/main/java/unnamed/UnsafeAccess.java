/*
 * Loads sun.misc.Unsafe once at class initialization and picks an accessor for the platform.
 * Single bytes are read and written through the aligned 4-byte int that holds them, with the
 * byte's place chosen by the native order. If Unsafe cannot be loaded, both UNSAFE and accessor
 * are null.
 */
package unnamed;

import java.nio.ByteOrder;
import java.security.AccessController;
import sun.misc.Unsafe;

/** The shared Unsafe accessor and the byte-order helpers that sub-word access needs. */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE = loadUnsafe();
    public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    public static final UnsafeMemoryBase accessor = UNSAFE == null ? null
            : PlatformDetector.isAndroidRuntime() ? new UnsafeMemoryAccessor(UNSAFE) : new UnsafeMemoryAccessor2(UNSAFE);

    private static Unsafe loadUnsafe() {
        try {
            // Any Throwable, such as a missing class or a security refusal, gives null instead of
            // failing class initialization.
            return (Unsafe) AccessController.doPrivileged(new UnsafeAccessor());
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object getObject(Object obj, long offset) {
        return accessor.getObject(obj, offset);
    }

    // Sub-word access reads the aligned int holding the byte and picks the byte by its place.
    public static byte getByteBigEndian(Object obj, long offset) {
        // offset & ~3 rounds down to the start of the int. On big-endian the byte at place 0 is
        // the top one, so the shift is (3 - place) * 8. Offset 5: int at 4, place 1, shift (~5 &
        // 3) << 3 = 16.
        return (byte) (accessor.getInt(obj, offset & ~3) >>> (int) (((~offset) & 3) << 3));
    }

    public static byte getByteLittleEndian(Object obj, long offset) {
        return (byte) (accessor.getInt(obj, offset & ~3) >>> (int) ((offset & 3) << 3));
    }

    public static void putByteBigEndian(Object obj, long offset, byte value) {
        int word = accessor.getInt(obj, offset & ~3);
        int shift = (int) (((~offset) & 3) << 3);
        // value & 0xFF stops a negative byte's sign extension from setting the other three bytes,
        // and the mask clears only the target byte's eight bits.
        int output = (word & ~(0xFF << shift)) | ((value & 0xFF) << shift);
        accessor.putInt(obj, offset & ~3, output);
    }

    public static void putByteLittleEndian(Object obj, long offset, byte value) {
        int word = accessor.getInt(obj, offset & ~3);
        int shift = (int) ((offset & 3) << 3);
        int output = (word & ~(0xFF << shift)) | ((value & 0xFF) << shift);
        accessor.putInt(obj, offset & ~3, output);
    }
}
