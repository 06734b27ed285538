/*
 * Reads protobuf wire-format values from a slice of a byte array through a BinaryWireReader that
 * starts at the slice and is bounded at its end. skipField steps over one field by its wire type
 * and recurses through groups. readRawBytes checks that length-prefixed payloads fit before
 * copying them. Errors found here are thrown unchecked through sneaky.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Reads protocol message fields from a byte array. */
public class ArrayCodedInputReader extends CodedInputReader {
    public final BinaryWireReader in;
    public final boolean immutable;

    public ArrayCodedInputReader(byte[] buffer, int offset, int length, boolean immutable, AccessMarker marker) {
        super(marker);
        // The end is an absolute index: a 10-byte slice at offset 4 ends at 14.
        this.in = new BinaryWireReader(buffer, offset + length);
        // Moves the start to offset; without it, bytes before the slice would be parsed.
        this.in.bufferPos = offset;
        this.immutable = immutable;
    }

    private static RuntimeException sneaky(Throwable t) {
        return ArrayCodedInputReader.<RuntimeException>sneakyThrow(t);
    }

    /**
     * Throws any Throwable without declaring it, because the cast to T is unchecked after erasure.
     * The RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public int readTag() {
        return in.readTag();
    }

    @Override
    public int getLastTag() {
        return in.lastTag;
    }

    @Override
    public void checkLastTagWas(int value) {
        in.checkLastTagWas(value);
    }

    @Override
    public boolean skipField(int tag) throws IOException {
        // The low three bits of the tag are the wire type: 0 varint, 1 fixed 64-bit, 2
        // length-delimited, 3 group start, 4 group end, 5 fixed 32-bit.
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                in.readRawLittleEndian64();
                return true;
            case 2:
                readRawBytes(readRawVarint32());
                return true;
            case 3: {
                int t;
                // Skips nested fields until a zero tag or an end-group tag (for which skipField
                // returns false). It then requires that tag to close this group: for example,
                // start tag 19 (field 2, type 3) needs end tag 20.
                do {
                    t = readTag();
                } while (t != 0 && skipField(t));
                checkLastTagWas(((tag >>> 3) << 3) | 4);
                return true;
            }
            case 4:
                return false;
            case 5:
                in.readRawLittleEndian32();
                return true;
            default:
                throw ErrorMessages.invalidWireType();
        }
    }

    public final byte[] readRawBytes(int size) {
        if (size < 0) {
            throw sneaky(ErrorMessages.negativeSize());
        }
        if (size > in.bufferEnd - in.bufferPos) {
            throw sneaky(ErrorMessages.truncatedMessage());
        }
        // Copies the bytes out, so the result doesn't share the source array.
        byte[] bytes = Arrays.copyOfRange(in.buffer, in.bufferPos, in.bufferPos + size);
        in.bufferPos += size;
        return bytes;
    }

    @Override
    public double readDouble() {
        return Double.longBitsToDouble(in.readRawLittleEndian64());
    }

    @Override
    public float readFloat() {
        return Float.intBitsToFloat(in.readRawLittleEndian32());
    }

    @Override
    public long readUInt64() {
        return in.readRawVarint64();
    }

    @Override
    public long readInt64() {
        return in.readRawVarint64();
    }

    @Override
    public int readInt32() {
        return in.readRawVarint32();
    }

    @Override
    public long readFixed64() {
        return in.readRawLittleEndian64();
    }

    @Override
    public int readFixed32() {
        return in.readRawLittleEndian32();
    }

    @Override
    public boolean readBool() {
        return in.readBool();
    }

    @Override
    public String readString() {
        return new String(readRawBytes(readRawVarint32()), StandardCharsets.UTF_8);
    }

    @Override
    public String readStringRequireUtf8() {
        byte[] bytes = readRawBytes(readRawVarint32());
        // readString lets the String constructor replace malformed sequences; this method rejects
        // invalid UTF-8 with an error instead.
        if (!Utf8.isValidUtf8(bytes, 0, bytes.length)) {
            throw sneaky(ErrorMessages.invalidUtf8());
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public int readUInt32() {
        return in.readRawVarint32();
    }

    @Override
    public int readEnumValue() {
        return in.readRawVarint32();
    }

    @Override
    public ByteSequence readBytes() {
        return new ArrayByteString(readRawBytes(readRawVarint32()));
    }

    @Override
    public int readRawVarint32() {
        return in.readRawVarint32();
    }

    @Override
    public long readRawVarint64() {
        return in.readRawVarint64();
    }

    /**
     * ZigZag decoding maps 0, 1, 2, 3 back to 0, -1, 1, -2.
     */
    @Override
    public int readSInt32() {
        return decodeZigZag32(in.readRawVarint32());
    }

    @Override
    public long readSInt64() {
        return decodeZigZag64(in.readRawVarint64());
    }

    @Override
    public int pushLimit(int byteLimit) throws ParseErrors {
        return in.pushLimit(byteLimit);
    }

    /**
     * Restores a limit that pushLimit returned, so calls must undo pushes in reverse order, then
     * recomputes the readable end from it.
     */
    @Override
    public void popLimit(int oldLimit) {
        in.currentLimit = oldLimit;
        in.recomputeBufferSizeAfterLimit();
    }

    @Override
    public boolean isAtEnd() {
        return in.isAtEnd();
    }
}
