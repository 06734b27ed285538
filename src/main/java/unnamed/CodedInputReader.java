/*
 * Declares the operations for decoding tag-prefixed protocol fields: tags, fixed-width and varint
 * numbers, strings, bytes, and nested byte limits. The two static factories choose the concrete
 * reader. A stream gets a stream-backed reader with a 4096-byte buffer, and a null stream gets an
 * array-backed reader over an empty array. A byte slice gets an array-backed reader with a limit
 * already pushed at its length. The ZigZag helpers turn signed values that were mapped to unsigned
 * form back into signed numbers.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads and decodes protocol message fields.
 */
public abstract class CodedInputReader {
    public int recursionDepth;
    public StreamFieldReader wrapper;
    /**
     * Default nesting limit of 100 and an unbounded size limit; nothing shown here changes them.
     */
    public int recursionLimit = 100;
    public int sizeLimit = Integer.MAX_VALUE;

    public CodedInputReader(AccessMarker marker) {
    }

    public CodedInputReader() {
    }

    public abstract int readTag();

    public abstract int getLastTag();

    public abstract void checkLastTagWas(final int value);

    public abstract boolean skipField(final int tag) throws IOException;

    public abstract double readDouble();

    public abstract float readFloat();

    public abstract long readUInt64();

    public abstract long readInt64();

    public abstract int readInt32();

    public abstract long readFixed64();

    public abstract int readFixed32();

    public abstract boolean readBool();

    public abstract String readString();

    public abstract String readStringRequireUtf8();

    public abstract int readUInt32();

    public abstract int readEnumValue();

    public abstract ByteSequence readBytes();

    public abstract int readRawVarint32();

    public abstract long readRawVarint64();

    /**
     * Decodes a ZigZag-encoded 32-bit value.
     */
    public static int decodeZigZag32(final int n) {
        // Unsigned shift drops the sign bit, and XOR with all ones or all zeros restores the sign:
        // 3 gives 1 ^ -1 = -2, 4 gives 2 ^ 0 = 2, 1 gives -1.
        return (n >>> 1) ^ -(n & 1);
    }

    /**
     * Decodes a ZigZag-encoded 64-bit value.
     */
    public static long decodeZigZag64(final long n) {
        // Same mapping as the 32-bit form on longs; >>> keeps a set top bit from smearing into the
        // result.
        return (n >>> 1) ^ -(n & 1);
    }

    public abstract int readSInt32();

    public abstract long readSInt64();

    /**
     * Creates a reader over the given stream, or over an empty buffer when the stream is null.
     */
    public static CodedInputReader fromStream(final InputStream input) {
        return (input == null)
                ? fromBytes(ProtoConstants.EMPTY_BYTE_ARRAY, 0, ProtoConstants.EMPTY_BYTE_ARRAY.length, false)
                : new StreamCodedInputReader(input, 4096, null);
    }

    /**
     * Creates a new instance which wraps the given buffer slice, limited to {@code len} bytes.
     */
    public static CodedInputReader fromBytes(
            final byte[] buf, final int off, final int len, final boolean bufferIsImmutable) {
        final ArrayCodedInputReader result = new ArrayCodedInputReader(buf, off, len, bufferIsImmutable, null);
        try {
            // Caps reads at len bytes counted from off. A ParseErrors from this call becomes
            // IllegalArgumentException, so the factory declares no checked exception.
            result.pushLimit(len);
            return result;
        } catch (final ParseErrors ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    public abstract int pushLimit(int byteLimit) throws ParseErrors;

    public abstract void popLimit(final int oldLimit);

    public abstract boolean isAtEnd();
}
