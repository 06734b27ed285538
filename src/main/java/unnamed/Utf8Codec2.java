package unnamed;

public final class Utf8Codec2 extends CharsetCodec {

    /**
     * Does a partial validation of UTF-8 bytes. In addition to codepoint validation, this
     * rejects any form of overlong encoding.
     *
     * <p>Returns {@code 0} for well-formed input, {@code -1} for malformed input, or a
     * non-zero state when the input ends inside a multi-byte sequence.
     */
    @Override
    public final int partialValidate(int state, byte[] buf, int index, int limit) {
        if (state != 0) {
            // The previous chunk ended inside a sequence, whose bytes the state holds. Utf8Codec
            // finishes that sequence with this chunk's bytes and checks the rest.
            return new Utf8Codec().partialValidate(state, buf, index, limit);
        }

        // Skip leading ASCII bytes.
        for (; index < limit && buf[index] >= 0; index++) {
        }

        while (index < limit) {
            byte byte1 = buf[index++];
            if (byte1 < 0) {
                if (byte1 < (byte) 0xE0) {
                    // Two-byte form.
                    if (index >= limit) {
                        // Incomplete sequence: the leading byte is the state.
                        return byte1;
                    }

                    // Simultaneously check for illegal trailing-byte in leading position
                    // and overlong 2-byte form.
                    if (byte1 < (byte) 0xC2
                        // byte2 trailing-byte test
                        || buf[index++] > (byte) 0xBF) {
                        return -1;
                    }
                } else if (byte1 < (byte) 0xF0) {
                    // Three-byte form.

                    if (index >= limit - 1) {
                        return Utf8State.incompleteStateFor(buf, index, limit);
                    }
                    int byte2 = buf[index++];

                    if (byte2 > (byte) 0xBF
                        // overlong? 5 most significant bits must not all be zero
                        || byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0
                        // UTF-16 surrogate code range U+D800 - U+DFFF
                        || byte1 == (byte) 0xED && byte2 >= (byte) 0xA0) {
                        return -1;
                    }
                    // byte3 trailing-byte test
                    if (buf[index++] > (byte) 0xBF) {
                        return -1;
                    }
                } else {
                    // Four-byte form.

                    if (index >= limit - 2) {
                        return Utf8State.incompleteStateFor(buf, index, limit);
                    }

                    int byte2 = buf[index++];

                    if (byte2 > (byte) 0xBF
                        // Check that 1 <= plane <= 16.  Tricky optimized form of:
                        //   valid 4-byte leading byte?
                        // if (byte1 > (byte) 0xF4 ||
                        //   overlong? 4 most significant bits must not all be zero
                        //     byte1 == (byte) 0xF0 && byte2 < (byte) 0x90 ||
                        //   codepoint larger than the highest code point (U+10FFFF)?
                        //     byte1 == (byte) 0xF4 && byte2 > (byte) 0x8F)
                        || (byte1 << 28) + (byte2 - (byte) 0x90) >> 30 != 0
                        // byte3 trailing-byte test
                        || buf[index++] > (byte) 0xBF
                        // byte4 trailing-byte test
                        || buf[index++] > (byte) 0xBF) {
                        return -1;
                    }
                }
            }
        }

        return 0;
    }

    /**
     * Encodes a UTF-8 String into a subsection of a {@code byte[]} beginning at the given
     * offset.
     */
    @Override
    public final int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
        int utf16Length = in.length();
        int byteIndex = offset;
        int limit = offset + length;

        // Fast path for leading ASCII characters.
        int inIndex = 0;
        for (; inIndex < utf16Length && inIndex + byteIndex < limit; inIndex++) {
            char c = in.charAt(inIndex);
            if (c >= 0x80) {
                break;
            }
            out[byteIndex + inIndex] = (byte) c;
        }
        if (inIndex == utf16Length) {
            return offset + utf16Length;
        } else {
            byteIndex += inIndex;
            for (; inIndex < utf16Length; inIndex++) {
                char c = in.charAt(inIndex);
                if (c < 0x80 && byteIndex < limit) {
                    // 1 byte, 7 bits: 0xxxxxxx
                    out[byteIndex++] = (byte) c;
                } else if (c < 0x800 && byteIndex <= limit - 2) {
                    // 2 bytes, 11 bits: 110xxxxx 10xxxxxx
                    out[byteIndex++] = (byte) ((0xF << 6) | (c >>> 6));
                    out[byteIndex++] = (byte) (0x80 | (0x3F & c));
                } else if ((c < Character.MIN_SURROGATE ||
                               Character.MAX_SURROGATE < c) &&
                               byteIndex <= limit - 3) {
                    // 3 bytes, 16 bits: 1110xxxx 10xxxxxx 10xxxxxx
                    out[byteIndex++] = (byte) ((0xF << 5) | (c >>> 12));
                    out[byteIndex++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                    out[byteIndex++] = (byte) (0x80 | (0x3F & c));
                } else if (byteIndex <= limit - 4) {
                    char low;
                    // An invalid surrogate pair consumes both characters.
                    if (inIndex + 1 == in.length()
                        || !Character.isSurrogatePair(c, (low = in.charAt(++inIndex)))) {
                        throw new UnpairedSurrogateException2(inIndex - 1, utf16Length);
                    }

                    // At this point we known we have the high half of a surrogate pair.

                    // Full binary representation:
                    //
                    //   11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
                    //
                    // A scalar code point in the range 0x10000 <= C <= 0x10FFFF minus
                    // the 0x10000 offset is encoded in 20 bits:
                    //
                    //   yyyyyyyyyyxxxxxxxxxx
                    //
                    // Ultimately, it looks like this:
                    //
                    //   11110yyy 10yyyyyy 10xxxxxx 10xxxxxx
                    int codePoint = Character.toCodePoint(c, low);
                    out[byteIndex++] = (byte) ((0xF << 4) | (codePoint >>> 18));
                    out[byteIndex++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                    out[byteIndex++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                    out[byteIndex++] = (byte) (0x80 | (0x3F & codePoint));
                } else {
                    if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
                        // An unpaired surrogate.
                        if ((inIndex + 1 == in.length())
                            || !Character.isSurrogatePair(c, in.charAt(inIndex + 1))) {
                            throw new UnpairedSurrogateException2(inIndex, utf16Length);
                        }
                    }

                    throw new ArrayIndexOutOfBoundsException(
                        "Failed writing " + c + " at index " + byteIndex);
                }
            }
            return byteIndex;
        }
    }

    /**
     * Decodes a {@code byte[]} containing UTF-8 bytes into a {@code String}.
     */
    @Override
    public final String decodeUtf8(byte[] bytes, int index, int size)
        throws ErrorMessages {
        if ((index | size | bytes.length - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(
                String.format("buffer length=%d, index=%d, size=%d", bytes.length, index, size));
        }
        int offset = index;
        final int limit = offset + size;

        // The longest possible resulting String is the same as the number of input bytes, when it is
        // all ASCII. For other cases, this over-allocates and we will truncate in the end.
        char[] resultArr = new char[size];
        int resultPos = 0;

        // This simple loop stops when we encounter a byte >= 0x80 (i.e. non-ASCII).
        while (offset < limit) {
            byte b = bytes[offset];
            if (!Utf8DecodeHelper.isOneByte(b)) {
                break;
            }
            offset++;
            resultArr[resultPos++] = (char) b;
        }

        while (offset < limit) {
            byte byte1 = bytes[offset++];
            if (Utf8DecodeHelper.isOneByte(byte1)) {
                resultArr[resultPos++] = (char) byte1;
                // Copy any following run of ASCII characters.
                while (offset < limit) {
                    byte b = bytes[offset];
                    if (!Utf8DecodeHelper.isOneByte(b)) {
                        break;
                    }
                    offset++;
                    resultArr[resultPos++] = (char) b;
                }
            } else if (byte1 < (byte) 0xE0) {
                // two-byte form
                if (offset >= limit) {
                    throw ErrorMessages.invalidUtf8();
                }
                Utf8DecodeHelper.handleTwoBytes(byte1, bytes[offset++], resultArr, resultPos++);
            } else if (byte1 < (byte) 0xF0) {
                // three-byte form
                if (offset >= limit - 1) {
                    throw ErrorMessages.invalidUtf8();
                }
                Utf8DecodeHelper.handleThreeBytes(byte1, bytes[offset++], bytes[offset++], resultArr, resultPos++);
            } else {
                // four-byte form
                if (offset >= limit - 2) {
                    throw ErrorMessages.invalidUtf8();
                }
                Utf8DecodeHelper.handleFourBytes(byte1, bytes[offset++], bytes[offset++], bytes[offset++], resultArr,
                    resultPos);
                // 4-byte case requires two chars.
                resultPos += 2;
            }
        }

        return new String(resultArr, 0, resultPos);
    }

}
