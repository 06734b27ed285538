/*
 * Reads input characters as 6-bit values and packs each full group of four into up to three
 * characters appended to the state's codewords. It keeps going until the input ends or the mode
 * chooser picks a different mode for what follows. The tail, always ending with a 0x1f marker
 * value, is then packed as a partial group. Alternatively, when input is done and only a few
 * characters are pending, the symbol is dropped and the position rewound. The state's mode ends at
 * 0 on each exit from the tail handling.
 */
package unnamed;

/**
 * Packs groups of four 6-bit characters into three bytes.
 */
public final class Base64Decoder implements Base64Source {
    @Override
    public void decodeStream(DecoderState state) {
        StringBuilder sb = new StringBuilder();
        while (state.hasMoreCharacters()) {
            int b1 = state.currentChar();
            // Values 0x20 to 0x3f pass through unchanged, 0x40 to 0x5e are shifted down by 0x40
            // (so 0x41 becomes 1), and anything else is rejected.
            if (b1 < 0x20 || b1 > 0x3f) {
                if (b1 < 0x40 || b1 > 0x5e) {
                    // rejectCharacter always throws
                    CodecUtil.rejectCharacter((char) b1);
                    throw null;
                }
                b1 = b1 - 0x40;
            }
            sb.append((char) b1);
            ++state.position;
            // Characters accumulate until a full group of four is ready.
            if (sb.length() < 4) {
                continue;
            }

            // append decoded
            String s = decodeGroup(sb, 0);
            state.codewords.append(s);
            // Removing the packed four leaves sb holding only an unfinished group, at most three
            // characters.
            sb.delete(0, 4);

            // leave the loop once another mode is chosen for the rest
            if (CodecUtil.nextMode(state.message, state.position, 0x4) != 0x4) {
                state.mode = 0;
                break;
            }
        }

        // end-of-data marker
        sb.append('\u001f');
        try {
            // sb holds 1 to 4 characters here: at most three leftovers plus the marker.
            switch (sb.length()) {
                case 0:
                    break;
                // Only the marker is pending; if the remaining input fits the spare capacity and
                // at most 2 codewords are spare, return without writing, otherwise fall through
                // and pack the marker alone.
                case 1: {
                    state.refreshSymbol();
                    // Spare codewords in the current symbol; when the remaining characters would
                    // not fit, the symbol is grown by one codeword and this is recomputed.
                    int primaryRemaining = state.symbol.capacity - state.codewordCount();
                    final int afterNext = state.remainingCharacters();
                    if (afterNext > primaryRemaining) {
                        state.resizeSymbol(state.codewordCount() + 1);
                        primaryRemaining = state.symbol.capacity - state.codewordCount();
                    }
                    if (afterNext <= primaryRemaining && primaryRemaining <= 2)
                        return;
                }
                // fall through
                default: {
                    if (sb.length() > 4)
                        throw new IllegalStateException("Count must not exceed 4");
                    // Data characters before the marker, 0 to 3; 0 comes only from the case 1
                    // fall-through.
                    final int count = sb.length() - 1;

                    // The marker joins the group, so two data values plus the marker pack into
                    // three output characters.
                    final String s = decodeGroup(sb, 0);
                    final boolean noMoreInput = !state.hasMoreCharacters();
                    boolean unpad = noMoreInput && (count <= 2);
                    if (count <= 2) {
                        // Grow the symbol for the pending characters; if 3 or more codewords are
                        // then spare, grow again to fit the packed output and write it instead of
                        // unpadding.
                        state.resizeSymbol(state.codewordCount() + count);

                        if ((state.symbol.capacity - state.codewordCount()) >= 3) {
                            state.resizeSymbol(state.codewordCount() + s.length());
                            unpad = false;
                        }
                    }

                    if (unpad) {
                        // Drops the current symbol and steps position back by count, so those
                        // characters count as not consumed.
                        state.symbol = null;
                        state.position -= count;
                    } else {
                        state.codewords.append(s);
                    }
                }
            }
        } finally {
            // Runs after the early return and after a throw as well.
            state.mode = 0;
        }
    }

    /**
     * Packs up to four 6-bit values starting at offset into up to three characters.
     */
    public static String decodeGroup(CharSequence s, int offset) {
        // stride is how many values remain from offset; at most four are read, and a stride of 0
        // throws.
        int stride = s.length() - offset;
        if (stride == 0)
            throw new IllegalStateException("StringBuilder must not be empty");

        // Each value fills 6 bits of a 24-bit buffer, most significant first, with missing values
        // as 0; for example 1, 2, 3, 4 gives 0x420C4, split into 0x04, 0x20 and 0xC4.
        int buf = 0;
        offset = 1 + offset;
        // offset is advanced before each later read, so the reads hit offset, offset+1, offset+2
        // and offset+3 of the original offset.
        buf += s.charAt(offset - 1) << 18;
        buf += (stride >= 2 ? s.charAt(offset) : 0) << 12;
        offset = 1 + offset;
        buf += (stride >= 3 ? s.charAt(offset) : 0) << 6;
        offset = 1 + offset;
        buf += (stride >= 4 ? s.charAt(offset) : 0);

        char b1 = (char) (buf >> 16 & 0xff);
        char b2 = (char) (buf >> 8 & 0xff);
        char b3 = (char) (buf & 0xff);

        StringBuilder sb = new StringBuilder(3);
        sb.append(b1);
        // Output has one character for stride 1, two for stride 2, and three for stride 3 or more.
        if (stride >= 2) {
            sb.append(b2);
        }
        if (stride >= 3) {
            sb.append(b3);
        }

        return sb.toString();
    }
}
