/*
 * Validates, decodes and encodes UTF-8 in byte arrays by comparing signed byte values: a
 * continuation byte (0x80..0xBF) is at most -65, a two-byte lead is below -32 (0xE0), a three-byte
 * lead is below -16 (0xF0), and a four-byte lead is anything above that. partialValidate checks a
 * slice and can resume from a state returned by an earlier call, so chunked input can be checked
 * piece by piece. decodeUtf8 builds a String from a byte range, and encodeUtf8 writes a
 * CharSequence into a caller's buffer range. Each method copies ASCII runs on a fast path first.
 */
package unnamed;

public final class Utf8Codec extends Utf8Processor {

    /**
     * Here size is an exclusive end index, not a count. The result is 0 when the bytes are
     * complete, well-formed UTF-8, -1 on any malformed sequence, or a nonzero state for a sequence
     * cut off at the end; passing that state into the next call continues the check.
     */
    @Override
    public int partialValidate(int state, byte[] buffer, int offset, int size) {
        int i = 0;
        // The state's low byte is the pending lead byte, and bits 8 to 15 and 16 to 23 hold the
        // second and third bytes. A lone lead returned as a negative int has all upper bits set,
        // so ~(state >> 8) becomes 0, meaning the second byte must come from this buffer.
        if (state != 0) {
            if (offset >= size) {
                return state;
            }
            byte byte1 = (byte) state;
            // Leads below -62 (0xC2) are continuation bytes or overlong two-byte forms, and the
            // byte that follows must be a continuation byte.
            if (byte1 < -32) {
                if (byte1 < -62 || buffer[offset] > -65) {
                    return -1;
                }
                offset++;
            } else if (byte1 < -16) {
                byte byte2 = (byte) ~(state >> 8);
                if (byte2 == 0) {
                    byte2 = buffer[offset];
                    offset++;
                    if (offset >= size) {
                        return Utf8State.twoByteState(byte1, byte2);
                    }
                }
                // Rejects overlong forms (0xE0 followed by less than 0xA0) and encoded UTF-16
                // surrogates (0xED followed by 0xA0 or more).
                if (byte2 > -65 || (byte1 == -32 && byte2 < -96) || (byte1 == -19 && byte2 >= -96)) {
                    return -1;
                }
                int i2 = offset + 1;
                if (buffer[offset] > -65) {
                    return -1;
                }
                offset = i2;
            } else {
                byte byte22 = (byte) ~(state >> 8);
                byte byte3;
                if (byte22 == 0) {
                    byte22 = buffer[offset];
                    offset++;
                    if (offset >= size) {
                        return Utf8State.twoByteState(byte1, byte22);
                    }
                    byte3 = 0;
                } else {
                    byte3 = (byte) (state >> 16);
                }
                if (byte3 == 0) {
                    byte3 = buffer[offset];
                    offset++;
                    if (offset >= size) {
                        return Utf8State.threeByteState(byte1, byte22, byte3);
                    }
                }
                // The shift keeps code points in 0x10000..0x10FFFF: with lead 0xF0 (-16) and
                // second byte 0x90 (-112) the sum is 0, so it passes. With 0x8F the sum is -1, so
                // it is rejected as overlong. With lead 0xF4 (-12) and 0x90, the lead contributes
                // 0x40000000 and the result shifts to 1, so it is rejected as above U+10FFFF.
                if (byte22 > -65 || (((byte22 + 112) + (byte1 << 28)) >> 30) != 0 || byte3 > -65) {
                    return -1;
                }
                int i3 = offset + 1;
                if (buffer[offset] > -65) {
                    return -1;
                }
                offset = i3;
            }
        }
        // Skips the leading ASCII run; reaching the end here means the whole slice is valid.
        while (offset < size && buffer[offset] >= 0) {
            offset++;
        }
        if (offset >= size) {
            return i;
        }
        while (offset < size) {
            int i4 = offset + 1;
            byte byte4 = buffer[offset];
            if (byte4 >= 0) {
                offset = i4;
            } else if (byte4 < -32) {
                if (i4 >= size) {
                    // A two-byte lead as the final byte becomes the returned state itself,
                    // sign-extended.
                    return byte4;
                }
                if (byte4 < -62 || buffer[i4] > -65) {
                    return -1;
                }
                i4++;
            } else if (byte4 < -16) {
                // Fewer than two bytes follow a three-byte lead, so Utf8State.partialCodePoint
                // builds a resumable state from the tail.
                if (i4 >= size - 1) {
                    return Utf8State.partialCodePoint(buffer, i4, size);
                }
                offset = i4 + 1;
                byte byte5 = buffer[i4];
                if (byte5 > -65 || ((byte4 == -32 && byte5 < -96) || (byte4 == -19 && byte5 >= -96))) {
                    return -1;
                }
                i4 = offset + 1;
                if (buffer[offset] > -65) {
                    return -1;
                }
            } else if (i4 >= size - 2) {
                return Utf8State.partialCodePoint(buffer, i4, size);
            } else {
                int i5 = i4 + 1;
                byte byte6 = buffer[i4];
                // Same range check as in the resume path, applied to a complete four-byte sequence
                // in the buffer.
                if (byte6 > -65 || (((byte6 + 112) + (byte4 << 28)) >> 30) != 0 || buffer[i5] > -65) {
                    return -1;
                }
                i4 = i5 + 2;
                if (buffer[i5 + 1] > -65) {
                    return -1;
                }
            }
            offset = i4;
        }
        return i;
    }

    /**
     * Unlike partialValidate, size is a byte count here. A multibyte sequence cut off by the end
     * of the range throws ErrorMessages.invalidUtf8(); the per-sequence handling is done by the
     * Utf8DecodeHelper methods.
     */
    @Override
    public String decodeUtf8(byte[] buffer, int offset, int size) {
        try {
            int outputIndex;
            // All three values are non-negative exactly when their OR has no sign bit. With a
            // length of 10 and offset 4, size 6 gives a remainder of 0 and passes, while size 7
            // gives -1 and throws.
            if ((offset | size | ((buffer.length - offset) - size)) >= 0) {
                int endOffset = offset + size;
                // One char per byte always suffices, since a four-byte sequence yields two chars
                // and shorter ones yield one.
                char[] result = new char[size];
                int resultLength = 0;
                while (offset < endOffset) {
                    byte b = buffer[offset];
                    if (!Utf8DecodeHelper.isOneByte(b)) {
                        break;
                    }
                    offset++;
                    result[resultLength] = (char) b;
                    resultLength++;
                }
                while (offset < endOffset) {
                    byte firstByte = buffer[offset];
                    int currentOffset = offset + 1;
                    if (Utf8DecodeHelper.isOneByte(firstByte)) {
                        outputIndex = resultLength + 1;
                        result[resultLength] = (char) firstByte;
                        offset = currentOffset;
                        // Copy the following run of single-byte characters directly
                        while (offset < endOffset) {
                            byte b = buffer[offset];
                            if (!Utf8DecodeHelper.isOneByte(b)) {
                                break;
                            }
                            offset++;
                            result[outputIndex] = (char) b;
                            outputIndex++;
                        }
                    } else if (firstByte < -32) {
                        if (currentOffset >= endOffset) {
                            throw ErrorMessages.invalidUtf8();
                        }
                        Utf8DecodeHelper.handleTwoBytes(firstByte, buffer[currentOffset], result, resultLength);
                        outputIndex = resultLength + 1;
                        offset = currentOffset + 1;
                    } else {
                        if (firstByte < -16) {
                            if (currentOffset >= endOffset - 1) {
                                throw ErrorMessages.invalidUtf8();
                            }
                            Utf8DecodeHelper.handleThreeBytes(firstByte, buffer[currentOffset], buffer[currentOffset + 1], result, resultLength);
                            outputIndex = resultLength + 1;
                            offset = currentOffset + 2;
                        } else {
                            if (currentOffset >= endOffset - 2) {
                                throw ErrorMessages.invalidUtf8();
                            }
                            Utf8DecodeHelper.handleFourBytes(firstByte, buffer[currentOffset], buffer[currentOffset + 1], buffer[currentOffset + 2], result, resultLength);
                            // The supplementary code point fills two chars as a surrogate pair.
                            outputIndex = resultLength + 2;
                            offset = currentOffset + 3;
                        }
                    }
                    resultLength = outputIndex;
                }
                return new String(result, 0, resultLength);
            }
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", new Object[]{Integer.valueOf(buffer.length), Integer.valueOf(offset), Integer.valueOf(size)}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes sequence as UTF-8 into at most size bytes from offset and returns the index just past
     * the last byte written, not a count. Lack of room throws ArrayIndexOutOfBoundsException, and
     * an unpaired surrogate throws UnpairedSurrogateException2; bytes already written remain in
     * buffer.
     */
    @Override
    public int encodeUtf8(CharSequence sequence, byte[] buffer, int offset, int size) {
        int length = sequence.length();
        int i = size + offset;
        int i2 = 0;
        int i4;
        while (true) {
            if (i2 >= length) {
                break;
            }
            i4 = i2 + offset;
            if (i4 >= i) {
                break;
            }
            char charAt = sequence.charAt(i2);
            if (charAt >= 128) {
                break;
            }
            buffer[i4] = (byte) charAt;
            i2++;
        }
        // Every char was ASCII and fitted, one byte each.
        if (i2 == length) {
            return offset + length;
        }
        int i5;
        // After this swap i4 indexes chars and i2 is the next byte position.
        i4 = offset + i2;
        int i6 = i4;
        i4 = i2;
        i2 = i6;
        while (i4 < length) {
            char charAt2 = sequence.charAt(i4);
            if (charAt2 < 128 && i2 < i) {
                i5 = i2 + 1;
                buffer[i2] = (byte) charAt2;
            } else if (charAt2 < 2048 && i2 <= i - 2) {
                i5 = i2 + 1;
                // 'é' (233) gives 233 >>> 6 = 3 and 3 | 960 = 963, whose low byte is 0xC3; then
                // 233 & 63 = 41 gives 0xA9.
                buffer[i2] = (byte) ((charAt2 >>> 6) | 960);
                i2 = i5 + 1;
                buffer[i5] = (byte) ((charAt2 & 63) | 128);
                i5 = i2;
            } else if ((charAt2 < 55296 || 57343 < charAt2) && i2 <= i - 3) {
                i5 = i2 + 1;
                buffer[i2] = (byte) ((charAt2 >>> 12) | 480);
                i2 = i5 + 1;
                buffer[i5] = (byte) (((charAt2 >>> 6) & 63) | 128);
                i5 = i2 + 1;
                buffer[i2] = (byte) ((charAt2 & 63) | 128);
                i2 = i5;
            } else if (i2 > i - 4) {
                if (55296 > charAt2 || charAt2 > 57343 || (i4 + 1 != sequence.length() && Character.isSurrogatePair(charAt2, sequence.charAt(i4 + 1)))) {
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + charAt2 + " at index " + i2);
                }
                throw new UnpairedSurrogateException2(i4, length);
            } else {
                int lastIndex = i4;
                if (i4 + 1 != sequence.length()) {
                    i6 = i4 + 1;
                    char charAt3 = sequence.charAt(i6);
                    if (Character.isSurrogatePair(charAt2, charAt3)) {
                        // U+1F600, from D83D DE00, is encoded as F0 9F 98 80.
                        int codePoint = Character.toCodePoint(charAt2, charAt3);
                        i5 = i2 + 1;
                        buffer[i2] = (byte) ((codePoint >>> 18) | 240);
                        i2 = i5 + 1;
                        buffer[i5] = (byte) (((codePoint >>> 12) & 63) | 128);
                        i5 = i2 + 1;
                        buffer[i2] = (byte) (((codePoint >>> 6) & 63) | 128);
                        i2 = i5 + 1;
                        buffer[i5] = (byte) ((codePoint & 63) | 128);
                        i4 = i6 + 1;
                        // The continue skips the shared increment, since both chars are consumed
                        // and i2 already points past the four bytes.
                        continue;
                    }
                    lastIndex = i6;
                }
                // Reached for a high surrogate that is last or not followed by a low one, and for
                // any lone low surrogate.
                throw new UnpairedSurrogateException2(lastIndex - 1, length);
            }
            i2 = i5;
            i4++;
        }
        return i2;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and thrown propagates as is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
