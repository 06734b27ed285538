/*
 * Reads and writes typed values at raw offsets in an object through Unsafe. Doubles and floats
 * reuse the long and int accessors by converting bit patterns. Bytes and booleans go through
 * UnsafeAccess helpers picked by IS_BIG_ENDIAN, and a boolean is stored as byte 1 or 0.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeMemoryBase {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object obj, long offset) {
        // The bits are reinterpreted, not converted: a stored long 0x3FF0000000000000 reads as
        // 1.0.
        return Double.longBitsToDouble(getLong(obj, offset));
    }

    @Override
    public final float getFloat(Object obj, long offset) {
        return Float.intBitsToFloat(getInt(obj, offset));
    }

    @Override
    public final boolean getBoolean(Object obj, long offset) {
        // Any nonzero byte reads as true, not only 1.
        return UnsafeAccess.IS_BIG_ENDIAN ? UnsafeAccess.getByteBigEndian(obj, offset) != 0 : UnsafeAccess.getByteLittleEndian(obj, offset) != 0;
    }

    @Override
    public final byte getByte(Object obj, long offset) {
        return UnsafeAccess.IS_BIG_ENDIAN ? UnsafeAccess.getByteBigEndian(obj, offset) : UnsafeAccess.getByteLittleEndian(obj, offset);
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean value) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            UnsafeAccess.putByteBigEndian(obj, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeAccess.putByteLittleEndian(obj, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object obj, long offset, byte b) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            UnsafeAccess.putByteBigEndian(obj, offset, b);
        } else {
            UnsafeAccess.putByteLittleEndian(obj, offset, b);
        }
    }

    @Override
    public final void putDouble(Object obj, long offset, double d) {
        putLong(obj, offset, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long offset, float f) {
        putInt(obj, offset, Float.floatToIntBits(f));
    }
}
