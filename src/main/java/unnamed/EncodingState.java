package unnamed;

/**
 * One encoding state: the chain of emitted steps, the current mode,
 * the length of the open byte sequence and the total bit count.
 */
public final class EncodingState {
    public final EncodingStep tree;
    public final int mode;
    // length of the open byte sequence, 0 if none is open
    public final int bytes;
    // total bit size
    public final int bits;

    public EncodingState(final EncodingStep tree, final int mode, final int byteCount, final int bits) {
        this.tree = tree;
        this.mode = mode;
        this.bytes = byteCount;
        this.bits = bits;
    }

    // true if this state, after switching to the other's mode, needs no more bits than the other
    public boolean isBetterThan(final EncodingState other) {
        final int changePenalty = EncodingTables.MODE_TRANSITIONS[mode][other.mode] >> 16;
        final int penalty = changePenalty +
                (other.bytes > 0 && (bytes == 0 || bytes > other.bytes) ? 10 : 0);
        return bits + penalty <= other.bits;
    }

    /**
     * Generate a new state after adding a byte to the open sequence
     */
    public EncodingState addLiteral(final int c) {
        EncodingStep newTree = tree;

        // modes 2 and 4 are left for mode 0 first
        int newBits = bits;
        int mode = this.mode;
        boolean nonLiteralMode = mode == 4 || mode == 2;
        if (nonLiteralMode) {
            final int x = EncodingTables.MODE_TRANSITIONS[mode][0];
            int code = x & 0x0000FFFF;
            int len = x >> 16;
            newTree = new NoopEncodingStep(newTree, code, len);
            newBits += len;
            mode = 0;
        }

        // calculate bits
        int bitsNeeded = 8;
        if (bytes == 0) {
            bitsNeeded = 18;
        } else if (bytes == 31) {
            bitsNeeded = 18;
        } else if (bytes == 62) {
            bitsNeeded = 9;
        }

        // update encoding states
        EncodingState next = new EncodingState(newTree, mode,
                bytes + 1,
                newBits + bitsNeeded);

        // the sequence reached its maximum length and has to be closed
        if (next.bytes == 2078) {
            next = next.addRepeatedLength(c + 1);
        }

        return next;
    }

    // close the open byte sequence ending before index c
    public EncodingState addRepeatedLength(final int c) {
        if (bytes == 0) return this;

        final EncodingStep step = new BinaryShiftStep(tree, c - bytes, bytes);
        return new EncodingState(step, mode,0, bits);
    }

    // switch to the given mode if needed, then append a value in that mode
    public EncodingState addDistance(final int mode, final int dist) {
        // transition to new mode
        EncodingStep newTree = tree;
        int newBits = bits;
        final int currentMode = this.mode;
        if (mode != currentMode) {
            final int x = EncodingTables.MODE_TRANSITIONS[currentMode][mode];
            int len = x >> 16;
            int code = x & 0x0000FFFF;
            newTree = new NoopEncodingStep(newTree, code, len);
            newBits += len;
        }

        // mode 2 values take 4 bits, all others 5
        final int distBits = mode == 2 ? 4 : 5;
        newTree = new NoopEncodingStep(newTree, dist, distBits);
        final EncodingState next = new EncodingState(newTree, mode,
                0,
                newBits + distBits);
        return next;
    }

    /**
     * Append a shift code for the given mode followed by a 5-bit value, staying in the current mode.
     */
    public EncodingState addLiteralPair(final int literal1, final int literal2) {
        EncodingStep newTree = tree;
        final int distBits = mode == 2 ? 4 : 5;
        final int x = EncodingTables.SHIFT_CODES[mode][literal1];
        newTree = new NoopEncodingStep(newTree, x, distBits);
        newTree = new NoopEncodingStep(newTree, literal2, 5);
        final EncodingState next = new EncodingState(newTree, mode,
                0,
                bits + distBits + 5);
        return next;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", EncodingTables.MODE_NAMES[mode], bits, bytes);
    }

    public static final EncodingState EMPTY = new EncodingState(EncodingStep.EMPTY, 0, 0, 0);
}
