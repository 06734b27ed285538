/*
 * Protobuf writer over a fixed byte range: position starts at the offset and advances with each
 * byte written, and each raw write checks against limit before touching the array. Field writers
 * emit a tag and then a payload. The static size helpers let a caller size the buffer exactly, and
 * checkNoSpaceLeft then confirms all of it was filled.
 */
package unnamed;

/**
 * Writes the protobuf wire format into a flat byte array, and computes encoded sizes. Tags are
 * (field number << 3) | wire type; integers are base-128 varints, least significant group first.
 */
public final class CodedSizes {
    public final byte[] buffer;
    public final int limit;
    public int position;
    public ProtoWriter writer;

    public CodedSizes(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedSizes wrap(byte[] buffer) {
        return new CodedSizes(buffer, 0, buffer.length);
    }

    public static int computeTagSize(int fieldNumber) {
        // The wire type is left out because it fits in the low three bits, which never changes the
        // varint length.
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeUInt32SizeNoTag(int value) {
        // Each test asks whether any bits lie above the low 7, 14, 21 or 28 bits; for example 300
        // has bits above 7 but none above 14, so it takes 2 bytes. A negative value has the sign
        // bit set and takes 5.
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }

    public static int computeUInt64SizeNoTag(long value) {
        int n = 1;
        // The unsigned shift means a negative long takes 10 bytes.
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            n++;
        }
        return n;
    }

    /** int32 values are written as varints; negative ones sign-extended to ten bytes. */
    public static long encodeInt32(int value) {
        // Widening to long sign-extends, so -1 becomes a 64-bit all-ones value and is written as
        // ten bytes.
        return value;
    }

    public static long encodeInt64(long value) {
        return value;
    }

    public final int spaceLeft() {
        return limit - position;
    }

    public final void checkNoSpaceLeft() {
        if (spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    public final void writeRawByte(int value) {
        // Running out of room raises IllegalStateException wrapping ByteArrayOutOfSpaceException,
        // and nothing is written.
        if (position >= limit) {
            throw new IllegalStateException(new ByteArrayOutOfSpaceException(
                    "Pos: " + position + ", limit: " + limit + ", len: 1", null));
        }
        buffer[position++] = (byte) value;
    }

    public final void writeRawBytes(byte[] value, int offset, int length) {
        // The whole length is checked up front, so a write that is too long leaves both buffer and
        // position unchanged.
        if (length > spaceLeft()) {
            throw new IllegalStateException(new ByteArrayOutOfSpaceException(
                    "Pos: " + position + ", limit: " + limit + ", len: " + length, null));
        }
        System.arraycopy(value, offset, buffer, position, length);
        position += length;
    }

    public final void writeUInt32NoTag(int value) {
        // Writes the low 7 bits first and sets the high bit on every byte but the last; for
        // example 300 writes 0xAC and then 0x02.
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public final void writeUInt64NoTag(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public final void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public final void writeVarint32(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        // The value goes out as 64 bits, so a sign-extended negative int takes ten bytes here.
        writeUInt64NoTag(value);
    }

    public final void writeVarint64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        writeVarint64(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            // Little-endian order; the byte cast in writeRawByte keeps only the low eight bits of
            // each shift.
            writeRawByte(value >>> (8 * i));
        }
    }

    public final void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            writeRawByte((int) (value >>> (8 * i)));
        }
    }

    public final void writeBytes(int fieldNumber, ByteString2 value) {
        writeTag(fieldNumber, 2);
        byte[] bytes = value.toByteArray();
        // Length-delimited: the byte count as a varint, then the bytes themselves.
        writeUInt32NoTag(bytes.length);
        writeRawBytes(bytes, 0, bytes.length);
    }

    public final void writeMessage(int fieldNumber, ProtoMessage5 value, ProtoSchema schema) {
        writeTag(fieldNumber, 2);
        // The length prefix comes from the schema's computed size, so it must match what writeTo
        // then emits through writer.
        writeUInt32NoTag(schema.getSerializedSize(value));
        schema.writeTo(value, writer);
    }
}
