package unnamed;

import java.util.BitSet;

/** The bits an Aztec encoding writes, in order. */
public final class EncodingSink {
    public final BitSet bits = new BitSet();
    public int size;

    /** Appends the low numBits bits of value, most significant first. */
    public void appendBits(int value, int numBits) {
        for (int i = numBits - 1; i >= 0; i--) {
            if ((value >> i & 1) != 0) {
                bits.set(size);
            }
            size++;
        }
    }
}
