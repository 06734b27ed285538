/*
 * Decodes, validates and encodes UTF-8 over byte arrays, reading and writing single bytes through
 * Utf8Config at long positions. decodeUtf8 turns a byte range into a String and leaves each
 * sequence to Utf8DecodeHelper. partialValidate checks a range that may split a character: it
 * takes the state left by the previous chunk and returns a new one, with partialIsValidUtf8 and
 * Utf8State packing an unfinished sequence into that state. encodeUtf8 writes a CharSequence into
 * a window and returns the position just past the last byte written.
 */
package unnamed;

public final class Utf8Processor2 extends Utf8Processor {
    /**
     * Decodes i2 bytes starting at index i. Any failure, such as the ParseErrors.invalidUtf8()
     * error for a sequence cut off by the end of the range, is rethrown unchanged through
     * sneakyThrow.
     */
    @Override // unnamed.Utf8Processor
    public String decodeUtf8(byte[] bArr, int i, int i2) {
        try {
            // OR-ing the three values gives a negative result if any one of them is negative,
            // which covers a negative start, a negative size or a range past the end. Length 10,
            // index 4 and size 8 give 10 - 4 - 8 = -2, so it throws.
            if ((i | i2 | bArr.length - i - i2) < 0) {
                throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                        Integer.valueOf(bArr.length), Integer.valueOf(i), Integer.valueOf(i2)));
            }
            int limit = i + i2;
            // Each byte yields at most one char, and a four-byte sequence yields two, so i2 chars
            // always suffice; only the first count chars are used.
            char[] cArr = new char[i2];
            int count = 0;
            // fast path for a leading run of ASCII bytes
            while (i < limit) {
                byte b = Utf8Config.getByte(bArr, i);
                if (!Utf8DecodeHelper.isOneByte(b)) {
                    break;
                }
                i++;
                cArr[count] = (char) b;
                count++;
            }
            outer:
            while (i < limit) {
                int next = i + 1;
                byte b = Utf8Config.getByte(bArr, i);
                if (Utf8DecodeHelper.isOneByte(b)) {
                    int pos = count + 1;
                    cArr[count] = (char) b;
                    i = next;
                    // Copies any further ASCII bytes directly. count is refreshed at the top of
                    // each pass so that it is current when control goes back to the outer loop.
                    while (true) {
                        count = pos;
                        if (i >= limit) {
                            continue outer;
                        }
                        byte b2 = Utf8Config.getByte(bArr, i);
                        if (!Utf8DecodeHelper.isOneByte(b2)) {
                            continue outer;
                        }
                        i++;
                        pos = count + 1;
                        cArr[count] = (char) b2;
                    }
                }
                // Non-ASCII bytes below -32, the signed form of 0xE0, go to the two-byte handler,
                // and the one byte after them must lie inside the range.
                if (b < -32) {
                    if (next >= limit) {
                        throw ParseErrors.invalidUtf8();
                    }
                    Utf8DecodeHelper.handleTwoBytes(b, Utf8Config.getByte(bArr, next), cArr, count);
                    i = next + 1;
                    count++;
                    continue;
                }
                if (b < -16) {
                    // Two more bytes are needed. With limit 10, a lead at index 8 gives next = 9,
                    // and 9 >= 9 fails.
                    if (next >= limit - 1) {
                        throw ParseErrors.invalidUtf8();
                    }
                    int third = next + 1;
                    Utf8DecodeHelper.handleThreeBytes(b, Utf8Config.getByte(bArr, next), Utf8Config.getByte(bArr, third), cArr, count);
                    i = third + 1;
                    count++;
                    continue;
                }
                // Bytes from -16 (0xF0) up take the four-byte path, which needs three more bytes
                // inside the range.
                if (next >= limit - 2) {
                    throw ParseErrors.invalidUtf8();
                }
                int third = next + 1;
                byte b2 = Utf8Config.getByte(bArr, next);
                int fourth = third + 1;
                Utf8DecodeHelper.handleFourBytes(b, b2, Utf8Config.getByte(bArr, third), Utf8Config.getByte(bArr, fourth), cArr, count);
                // a four-byte sequence yields a surrogate pair
                count = count + 1 + 1;
                i = fourth + 1;
            }
            // Only the filled part of the buffer becomes the String.
            return new String(cArr, 0, count);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns 0 when the range ends on a complete character and -1 when it holds a malformed
     * sequence. Otherwise it returns a nonzero Utf8State value describing the unfinished sequence
     * at the end, which is passed as i for the next chunk. i2 is the start index and i3 the
     * exclusive end.
     */
    @Override // unnamed.Utf8Processor
    public int partialValidate(int i, byte[] bArr, int i2, int i3) {
        // Same sign test as in decodeUtf8, except that the third term only checks that the limit
        // does not pass the end of the array.
        if ((i2 | i3 | bArr.length - i3) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("Array length=%d, index=%d, limit=%d",
                    Integer.valueOf(bArr.length), Integer.valueOf(i2), Integer.valueOf(i3)));
        }
        long j = i2;
        long j2 = i3;
        // finish a sequence left incomplete by the previous state
        if (i != 0) {
            if (j >= j2) {
                return i;
            }
            // The state's lowest byte is the lead byte of the unfinished sequence. A lead below
            // -62 (0xC2) cannot start a valid two-byte sequence, and a continuation byte must be
            // at most -65 (0xBF).
            byte b = (byte) i;
            if (b < -32) {
                if (b < -62) {
                    return -1;
                }
                long j3 = j + 1;
                if (Utf8Config.getByte(bArr, j) > -65) {
                    return -1;
                }
                j = j3;
            } else if (b < -16) {
                // The second byte is read as the complement of bits 8 to 15, so a result of 0
                // means it has not been seen yet and is taken from this chunk. If the chunk ends
                // right after it, a new two-byte state is returned.
                byte b2 = (byte) ~(i >> 8);
                if (b2 == 0) {
                    long j3 = j + 1;
                    b2 = Utf8Config.getByte(bArr, j);
                    if (j3 >= j2) {
                        return Utf8State.twoByteState(b, b2);
                    }
                    j = j3;
                }
                // After 0xE0 (-32) the second byte must be at least 0xA0 (-96), which rules out
                // overlong forms. After 0xED (-19) it must be below 0xA0, which rules out
                // surrogate code points.
                if (b2 > -65 || b == -32 && b2 < -96 || b == -19 && b2 >= -96) {
                    return -1;
                }
                long j3 = j + 1;
                if (Utf8Config.getByte(bArr, j) > -65) {
                    return -1;
                }
                j = j3;
            } else {
                int second = (byte) ~(i >> 8);
                byte third;
                if (second == 0) {
                    long j3 = j + 1;
                    second = Utf8Config.getByte(bArr, j);
                    if (j3 >= j2) {
                        return Utf8State.twoByteState(b, second);
                    }
                    j = j3;
                    third = 0;
                } else {
                    // A state with a known second byte carries the third byte, not complemented,
                    // in bits 16 to 23.
                    third = (byte) (i >> 16);
                }
                if (third == 0) {
                    long j3 = j + 1;
                    third = Utf8Config.getByte(bArr, j);
                    if (j3 >= j2) {
                        return Utf8State.threeByteState(b, second, third);
                    }
                    j = j3;
                }
                if (second > -65) {
                    return -1;
                }
                // After adding 112 and the lead byte shifted left by 28, bits 30 and 31 are clear
                // only for allowed pairs. 0xF0 needs a second byte from 0x90 up, 0xF1 to 0xF3
                // accept any continuation byte, and 0xF4 needs one below 0x90. For 0xF0 followed
                // by 0x8F (-113): -113 + 112 + 0 = -1, and -1 >> 30 is -1, so the pair fails.
                second += 112;
                if (second + (b << 28) >> 30 != 0 || third > -65) {
                    return -1;
                }
                long j3 = j + 1;
                if (Utf8Config.getByte(bArr, j) > -65) {
                    return -1;
                }
                j = j3;
            }
        }
        // Number of bytes left after finishing any sequence carried over from the previous chunk.
        int remaining = (int) (j2 - j);
        int ascii;
        // The ASCII prescan runs only when 16 or more bytes remain and stops at the first negative
        // byte; ascii is the number of bytes it passed.
        if (remaining >= 16) {
            long j3 = j;
            ascii = 0;
            while (true) {
                if (ascii >= remaining) {
                    ascii = remaining;
                    break;
                }
                long j4 = j3 + 1;
                if (Utf8Config.getByte(bArr, j3) < 0) {
                    break;
                }
                ascii++;
                j3 = j4;
            }
        } else {
            ascii = 0;
        }
        int left = remaining - ascii;
        long pos = j + ascii;
        while (true) {
            byte b = 0;
            // Skips ASCII. On a negative byte it stops with pos already past that byte and with
            // left still counting it.
            while (left > 0) {
                long next = pos + 1;
                b = Utf8Config.getByte(bArr, pos);
                if (b < 0) {
                    pos = next;
                    break;
                }
                left--;
                pos = next;
            }
            // Reaching the end with no pending lead byte means the range is valid and ends on a
            // complete character.
            if (left == 0) {
                return 0;
            }
            left--;
            // Leads from -32 (0xE0) up start three- or four-byte sequences. When too few bytes
            // remain, the partial sequence is turned into a state by partialIsValidUtf8.
            if (b >= -32) {
                if (b < -16) {
                    if (left >= 2) {
                        left -= 2;
                        long next = pos + 1;
                        byte b2 = Utf8Config.getByte(bArr, pos);
                        // The same second-byte rules for 0xE0 and 0xED apply as above, and then
                        // the third byte must be a continuation byte.
                        if (b2 <= -65 && (b != -32 || b2 >= -96) && (b != -19 || b2 < -96)) {
                            pos = next + 1;
                            if (Utf8Config.getByte(bArr, next) > -65) {
                                break;
                            }
                            continue;
                        }
                        break;
                    }
                } else if (left >= 3) {
                    left -= 3;
                    long next = pos + 1;
                    int second = Utf8Config.getByte(bArr, pos);
                    if (second <= -65) {
                        second += 112;
                        // The same range test as for a four-byte sequence carried over from the
                        // previous chunk.
                        if (second + (b << 28) >> 30 == 0) {
                            long next2 = next + 1;
                            if (Utf8Config.getByte(bArr, next) <= -65) {
                                pos = next2 + 1;
                                if (Utf8Config.getByte(bArr, next2) > -65) {
                                    break;
                                }
                                continue;
                            }
                        }
                    }
                    break;
                }
                return partialIsValidUtf8(bArr, b, pos, left);
            }
            // A byte below -32 that is the last one in the range is itself returned as the state.
            if (left == 0) {
                return b;
            }
            left--;
            // Bytes below -62 (0xC2) are malformed in this position: these are the continuation
            // bytes and the overlong leads 0xC0 and 0xC1.
            if (b < -62) {
                break;
            }
            long next = pos + 1;
            if (Utf8Config.getByte(bArr, pos) > -65) {
                break;
            }
            pos = next;
        }
        return -1;
    }

    /**
     * Packs a lead byte and the i2 bytes after it at j into a state. Only 0, 1 or 2 following
     * bytes are expected; any other count raises AssertionError.
     */
    public static int partialIsValidUtf8(byte[] bArr, int i, long j, int i2) {
        if (i2 != 0) {
            if (i2 == 1) {
                return Utf8State.twoByteState(i, Utf8Config.getByte(bArr, j));
            }
            if (i2 == 2) {
                return Utf8State.threeByteState(i, Utf8Config.getByte(bArr, j), Utf8Config.getByte(bArr, j + 1));
            }
            throw new AssertionError();
        }
        return Utf8State.leadByteState(i);
    }

    /**
     * Writes the chars into bArr from index i, using at most i2 bytes, and returns the index just
     * past the last byte written. A surrogate without its partner raises
     * UnpairedSurrogateException2, and too little room raises ArrayIndexOutOfBoundsException.
     */
    @Override // unnamed.Utf8Processor
    public int encodeUtf8(CharSequence charSequence, byte[] bArr, int i, int i2) {
        char c;
        long j;
        long j2 = i;
        long j3 = i2 + j2;
        int length = charSequence.length();
        // Every char needs at least one byte, so more chars than bytes can never fit. The second
        // test catches a window that runs past the end of the array.
        if (length > i2 || bArr.length - i2 < i) {
            throw new ArrayIndexOutOfBoundsException(StringUtils.newBuilder("Failed writing ").append(charSequence.charAt(length - 1)).append(" at index ").append(i + i2).toString());
        }
        int i3 = 0;
        // ASCII prefix. The length check above guarantees room for one byte per char, so no bounds
        // check is needed here.
        while (true) {
            c = 128;
            if (i3 >= length) {
                break;
            }
            char charAt2 = charSequence.charAt(i3);
            if (charAt2 >= 128) {
                break;
            }
            Utf8Config.putByte(bArr, j2, (byte) charAt2);
            i3++;
            j2++;
        }
        if (i3 == length) {
            return (int) j2;
        }
        while (i3 < length) {
            char charAt3 = charSequence.charAt(i3);
            if (charAt3 < c && j2 < j3) {
                long j4 = j2 + 1;
                Utf8Config.putByte(bArr, j2, (byte) charAt3);
                j2 = j4;
                j = j3;
            } else if (charAt3 >= 2048 || j2 > j3 - 2) {
                // A non-surrogate takes three bytes, e.g. U+20AC gives 0xE2, 0x82, 0xAC. The byte
                // cast keeps only the low 8 bits of 480 (0x1E0), which leaves the 0xE0 marker.
                if ((charAt3 < 55296 || 57343 < charAt3) && j2 <= j3 - 3) {
                    long j5 = j2 + 1;
                    Utf8Config.putByte(bArr, j2, (byte) ((charAt3 >>> '\f') | 480));
                    long j6 = j5 + 1;
                    Utf8Config.putByte(bArr, j5, (byte) (((charAt3 >>> 6) & 63) | 128));
                    Utf8Config.putByte(bArr, j6, (byte) ((charAt3 & '?') | 128));
                    j2 = j6 + 1;
                    j = j3;
                } else if (j2 <= j3 - 4) {
                    // A high surrogate must be followed by its low partner. The pair becomes one
                    // code point written as four bytes, e.g. U+1F600 gives 0xF0, 0x9F, 0x98, 0x80.
                    int i4 = i3 + 1;
                    if (i4 != length) {
                        char charAt4 = charSequence.charAt(i4);
                        if (Character.isSurrogatePair(charAt3, charAt4)) {
                            int codePoint = Character.toCodePoint(charAt3, charAt4);
                            long j7 = j2 + 1;
                            Utf8Config.putByte(bArr, j2, (byte) ((codePoint >>> 18) | 240));
                            long j8 = j7 + 1;
                            Utf8Config.putByte(bArr, j7, (byte) (((codePoint >>> 12) & 63) | 128));
                            long j9 = j8 + 1;
                            Utf8Config.putByte(bArr, j8, (byte) (((codePoint >>> 6) & 63) | 128));
                            Utf8Config.putByte(bArr, j9, (byte) ((codePoint & 63) | 128));
                            i3 = i4;
                            j = j3;
                            j2 = j9 + 1;
                        } else {
                            i3 = i4;
                            throw new UnpairedSurrogateException2(i3 - 1, length);
                        }
                    } else {
                        throw new UnpairedSurrogateException2(i3 - 1, length);
                    }
                } else {
                    // Out of room: an unpaired surrogate is still reported as such before the
                    // space error.
                    if (55296 <= charAt3 && charAt3 <= 57343) {
                        int i5 = i3 + 1;
                        if (i5 == length || !Character.isSurrogatePair(charAt3, charSequence.charAt(i5))) {
                            throw new UnpairedSurrogateException2(i3, length);
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + charAt3 + " at index " + j2);
                }
            } else {
                // Chars from 0x80 to 0x7FF take two bytes, e.g. 0xE9 gives 0xC3, 0xA9. 960 is
                // 0x3C0, and its low byte supplies the 0xC0 marker.
                long j10 = j2 + 1;
                Utf8Config.putByte(bArr, j2, (byte) ((charAt3 >>> 6) | 960));
                Utf8Config.putByte(bArr, j10, (byte) ((charAt3 & '?') | 128));
                j2 = j10 + 1;
                j = j3;
            }
            i3++;
            j3 = j;
            c = 128;
        }
        return (int) j2;
    }

    /**
     * The erased cast lets any Throwable, checked or not, leave decodeUtf8 unwrapped; the return
     * type only allows the throw sneakyThrow(th) form.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
