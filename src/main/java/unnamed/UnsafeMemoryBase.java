/*
 * Wraps an Unsafe instance for raw field and array access by object and offset. Int, long and
 * object access is final and forwarded straight to Unsafe, while the byte, boolean, float and
 * double accessors are left to each subclass. UnsafeAccess picks the subclass and builds its
 * sub-word byte helpers on getInt and putInt.
 */
package unnamed;

import sun.misc.Unsafe;

/** Field and array access through sun.misc.Unsafe; subclasses fit the platform's byte order. */
public abstract class UnsafeMemoryBase {
    public final Unsafe unsafe;

    public UnsafeMemoryBase(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract byte getByte(Object obj, long offset);

    public abstract void putByte(Object obj, long offset, byte value);

    public abstract boolean getBoolean(Object obj, long offset);

    public abstract void putBoolean(Object obj, long offset, boolean value);

    public abstract float getFloat(Object obj, long offset);

    public abstract void putFloat(Object obj, long offset, float value);

    public abstract double getDouble(Object obj, long offset);

    public abstract void putDouble(Object obj, long offset, double value);

    /**
     * The offset is passed to Unsafe as given; no bounds or type check is done here.
     */
    public final int getInt(Object obj, long offset) {
        return unsafe.getInt(obj, offset);
    }

    public final void putInt(Object obj, long offset, int value) {
        unsafe.putInt(obj, offset, value);
    }

    public final long getLong(Object obj, long offset) {
        return unsafe.getLong(obj, offset);
    }

    public final void putLong(Object obj, long offset, long value) {
        unsafe.putLong(obj, offset, value);
    }

    public final Object getObject(Object obj, long offset) {
        return unsafe.getObject(obj, offset);
    }

    public final void putObject(Object obj, long offset, Object value) {
        unsafe.putObject(obj, offset, value);
    }
}
