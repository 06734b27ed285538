package unnamed;

/**
 * Reads and decodes protocol message fields from a byte array.
 */
public final class BinaryWireReader
{

    public Reader registry;
    public int depth;

    /**
     * The input data.
     */
    public final byte[] buffer;

    /**
     * The absolute position of the end of the current message.
     */
    public int currentLimit = Integer.MAX_VALUE;

    /**
     * Pointer to the first unread byte in the buffer.
     */
    public int bufferPos;

    /**
     * Pointer to the end of the readable data in the buffer.
     */
    public int bufferEnd;

    /**
     * Bytes cut from bufferEnd to keep it at currentLimit; they are added back when the limit is
     * recomputed.
     */
    public int bufferSizeAfterLimit;

    /**
     * Last value returned by readTag, or 0 at end of input; checkLastTagWas compares against it.
     */
    public int lastTag;

    /**
     * len is the count of readable bytes from index 0. The limit starts unbounded at
     * Integer.MAX_VALUE.
     */
    public BinaryWireReader(final byte[] buf, final int len)
    {
        buffer = buf;
        bufferEnd = len;
        bufferPos = 0;
    }

    /**
     * ZigZag maps 0, 1, 2, 3 to 0, -1, 1, -2. The unsigned shift keeps the sign bit from
     * spreading. For odd n, -(n & 1) is all ones, which flips every bit.
     */
    public static long decodeZigZag64(final long n)
    {
        return (n >>> 1) ^ -(n & 1);
    }

    public static int decodeZigZag32(final int n)
    {
        return (n >>> 1) ^ -(n & 1);
    }

    /**
     * Returns 0 at the end of input instead of throwing, so callers can loop until 0. Bits above
     * the low three hold the field number.
     */
    public final int readTag()
    {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }

        lastTag = readRawVarint32();
        if ((lastTag >>> 3) == 0) {
            // If we actually read zero (or any tag number corresponding to field
            // number zero), that's not a valid tag.
            throw sneakyThrow(ErrorMessages.invalidTag());
        }
        return lastTag;
    }

    public final void checkLastTagWas(final int value)
    {
        if (lastTag != value) {
            throw sneakyThrow(ErrorMessages.invalidEndTag());
        }
    }

    /**
     * Limits reading to the next {@code byteLimit} bytes and returns the previous limit.
     */
    public final int pushLimit(int byteLimit)
    {
        if (byteLimit < 0)
        {
            throw sneakyThrow(ErrorMessages.negativeSize());
        }
        // The limit becomes absolute: position 10 with byteLimit 5 gives 15. It may equal the
        // enclosing limit but not exceed it.
        byteLimit += bufferPos;
        final int oldLimit = currentLimit;
        if (byteLimit > oldLimit) {
            throw sneakyThrow(ErrorMessages.truncatedMessage());
        }
        currentLimit = byteLimit;

        recomputeBufferSizeAfterLimit();

        // Returned so the enclosing limit can be restored after the nested read.
        return oldLimit;
    }

    /** Reads a {@code bool} field value from the buffer. */
    public final boolean readBool() {
        // Reads the full 64 bits so that long encodings are fully consumed. Any nonzero value is
        // true.
        return readRawVarint64() != 0;
    }

    /**
     * Read a raw Varint from the stream.  If larger than 32 bits, discard the
     * upper bits.
     */
    public final int readRawVarint32() {
        // The fast path needs at least ten bytes from the start, so no per-byte bounds checks are
        // made. Bytes are signed, so a set continuation bit shows as a negative value. The ~0
        // masks cancel the sign extension. For example, 0xAC 0x02 gives 300.
        fastpath:
        {
            int previous = bufferPos;
            int tempPos = previous;
            final int bufferEnd = this.bufferEnd;
            if (bufferEnd == tempPos) {
                break fastpath;
            }

            final byte[] buffer = this.buffer;
            int x;
            if ((x = buffer[tempPos++]) >= 0) {
                this.bufferPos = tempPos;
                return x;
            } else if (bufferEnd - tempPos < 9)
            {
                break fastpath;
            }
            else if ((x ^= (buffer[tempPos++] << 7)) < 0) {
                x ^= (~0 << 7);
            } else if ((x ^= (buffer[tempPos++] << 14)) >= 0) {
                x ^= (~0 << 7) ^ (~0 << 14);
            } else if ((x ^= (buffer[tempPos++] << 21)) < 0) {
                x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
            } else {
                int y = buffer[tempPos++];
                x ^= (y << 28);
                x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21)
                        ^ (~0 << 28);
                // Bits past 32 are dropped, but the rest of the varint is still consumed. If all
                // of bytes six to ten carry the continuation bit, the slow path rereads and
                // rejects the varint.
                if (y < 0) {
                    if (buffer[tempPos++] < 0 && buffer[tempPos++] < 0
                            && buffer[tempPos++] < 0 && buffer[tempPos++] < 0
                            && buffer[tempPos++] < 0) {
                        break fastpath;
                    }
                }
            }
            this.bufferPos = tempPos;
            return x;
        }
        // bufferPos is still at the varint's start here. The cast keeps the low 32 bits.
        return (int) readRawVarint64SlowPath();
    }

    /**
     * Read a raw Varint from the stream.
     */
    public final long readRawVarint64()
    {
        int previous = bufferPos;
        int tempPos = previous;
        final int bufferEnd = this.bufferEnd;
        long x;
        int y;
        fastpath: {
            if (bufferEnd == tempPos) {
                break fastpath;
            }

            final byte[] buffer = this.buffer;
            if ((y = buffer[tempPos++]) >= 0) {
                this.bufferPos = tempPos;
                return y;
            } else if (bufferEnd - tempPos < 9)
            {
                break fastpath;
            }
            else
            {
                x = y ^ ((long) buffer[tempPos++] << 7);
                if (x < 0) {
                    x ^= (~0L << 7);
                } else if ((x ^= ((long) buffer[tempPos++] << 14)) >= 0) {
                    x ^= ((~0L << 7) ^ ( (~0L << 14)));
                } else if ((x ^= ((long) buffer[tempPos++] << 21)) < 0) {
                    x ^= ((~0L << 7) ^ ( (~0L << 14))
                            ^ ((~0L << 21)));
                } else if ((x ^= ((long) buffer[tempPos++] << 28)) >= 0) {
                    x ^= ((~0L << 7) ^ ( (~0L << 14))
                            ^ ((~0L << 21)) ^ ( (~0L << 28)));
                } else if ((x ^= ((long) buffer[tempPos++] << 35)) < 0) {
                    x ^= ((~0L << 7) ^ ((~0L << 14))
                            ^ (  (~0L << 21)) ^ ( (~0L << 28))
                            ^ ((~0L << 35)));
                } else if ((x ^= ((long) buffer[tempPos++] << 42)) >= 0) {
                    x ^= ((~0L << 7) ^ ((~0L << 14))
                            ^ (  (~0L << 21)) ^ ( (~0L << 28))
                            ^ (  (~0L << 35)) ^ ( (~0L << 42)));
                } else if ((x ^= ((long) buffer[tempPos++] << 49)) < 0) {
                    x ^= ((~0L << 7) ^ ((~0L << 14))
                            ^ (  (~0L << 21)) ^ ( (~0L << 28))
                            ^ (  (~0L << 35)) ^ ( (~0L << 42))
                            ^ (  (~0L << 49)));
                } else {
                    x ^= ((long) buffer[tempPos++] << 56);
                            x ^=
                            ((~0L << 7) ^ ( (~0L << 14))
                                    ^ (  (~0L << 21)) ^ ( (~0L << 28))
                                    ^ (  (~0L << 35)) ^ ( (~0L << 42))
                                    ^ (  (~0L << 49)) ^ ( (~0L << 56)));
                    // A ninth byte with its continuation bit set pulls in a tenth. If that tenth
                    // byte is also set, the slow path rereads and rejects the varint.
                    if (x < 0 && buffer[tempPos++] < 0)
                    {
                        break fastpath;
                    }
                }
            }
            this.bufferPos = tempPos;
            return x;
        }
        return readRawVarint64SlowPath();
    }

    /** Variant of readRawVarint64 for when uncomfortably close to the limit. */
    public final long readRawVarint64SlowPath() {
        // At most ten bytes are read, for shifts 0 to 63. A further continuation throws
        // malformedVarint, and running out of bytes throws truncatedMessage.
        try {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7)
            {
                final byte b = readRawByte();
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw ErrorMessages.malformedVarint();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Read a 32-bit little-endian integer from the stream. */
    public final int readRawLittleEndian32()
    {
        int tempPos = bufferPos;

        // bufferEnd is trimmed to currentLimit, so fixed-width reads never cross the limit. For
        // example, 01 00 00 00 gives 1.
        if (bufferEnd - tempPos < 4) {
            throw sneakyThrow(ErrorMessages.truncatedMessage());
        }

        final byte[] buffer = this.buffer;
        bufferPos = tempPos + 4;
        return (buffer[tempPos] & 0xff)
                | ((buffer[tempPos + 1] & 0xff) << 8)
                | ((buffer[tempPos + 2] & 0xff) << 16)
                | ((buffer[tempPos + 3] & 0xff) << 24);
    }

    /** Read a 64-bit little-endian integer from the stream. */
    public final long readRawLittleEndian64()
    {
        int tempPos = bufferPos;

        if (bufferEnd - tempPos < 8) {
            throw sneakyThrow(ErrorMessages.truncatedMessage());
        }

        final byte[] buffer = this.buffer;
        bufferPos = tempPos + 8;
        // The 0xffL mask widens each byte to an unsigned long before shifting. An int shift by 32
        // or more would wrap its count instead.
        return (buffer[tempPos] & 0xffL)
                | ((buffer[tempPos + 1] & 0xffL) << 8)
                | ((buffer[tempPos + 2] & 0xffL) << 16)
                | ((buffer[tempPos + 3] & 0xffL) << 24)
                | ((buffer[tempPos + 4] & 0xffL) << 32)
                | ((buffer[tempPos + 5] & 0xffL) << 40)
                | ((buffer[tempPos + 6] & 0xffL) << 48)
                | ((buffer[tempPos + 7] & 0xffL) << 56);
    }

    /**
     * Returns whether or not all the data before the limit has been read.
     *
     */
    public final boolean isAtEnd()
    {
        // Because bufferEnd is trimmed to the limit, reaching the limit counts as the end.
        int tempPos = bufferPos;
        return tempPos == this.bufferEnd;
    }

    /**
     * Reads a single byte.
     */
    public final byte readRawByte() throws ErrorMessages {
        if (bufferPos == bufferEnd) {
            throw ErrorMessages.truncatedMessage();
        }
        return buffer[bufferPos++];
    }

    /**
     * Restores the bytes cut off by the previous limit and trims {@code #bufferEnd}
     * again so that it does not pass {@code #currentLimit}.
     */
    public final void recomputeBufferSizeAfterLimit() {
        // Example: with bufferEnd 100 and limit 60, 40 bytes are hidden and the end becomes 60.
        // Raising the limit to 80 restores 100, then hides 20, so the end is 80.
        bufferEnd += bufferSizeAfterLimit;
        final int bufferEnd = this.bufferEnd;
        if (bufferEnd > currentLimit) {
      bufferSizeAfterLimit = bufferEnd - currentLimit;
      this.bufferEnd -= bufferSizeAfterLimit;
    } else {
      bufferSizeAfterLimit = 0;
    }
  }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
