package unnamed;

/**
 * The Aztec text modes (0 upper, 1 lower, 2 digit, 3 mixed, 4 punct) and how to move between
 * them, from ISO/IEC 24778.
 */
public final class EncodingTables {
    public static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    /** [from][to]: the latch codes, as bit count << 16 | code bits (digit mode codes are 4 bits). */
    public static final int[][] MODE_TRANSITIONS = {
            {0, latch(5, 28), latch(5, 30), latch(5, 29), latch(10, 29 << 5 | 30)},
            {latch(9, 30 << 4 | 14), 0, latch(5, 30), latch(5, 29), latch(10, 29 << 5 | 30)},
            {latch(4, 14), latch(9, 14 << 5 | 28), 0, latch(9, 14 << 5 | 29), latch(14, 14 << 10 | 29 << 5 | 30)},
            {latch(5, 29), latch(5, 28), latch(10, 29 << 5 | 30), 0, latch(5, 30)},
            {latch(5, 31), latch(10, 31 << 5 | 28), latch(10, 31 << 5 | 30), latch(10, 31 << 5 | 29), 0},
    };

    /** [from][to]: the code that shifts to another mode for one character, or -1 where there is none. */
    public static final int[][] SHIFT_CODES = {
            {-1, -1, -1, -1, 0},
            {28, -1, -1, -1, 0},
            {15, -1, -1, -1, 0},
            {-1, -1, -1, -1, 0},
            {-1, -1, -1, -1, -1},
    };

    public static int latch(int bitCount, int code) {
        return bitCount << 16 | code;
    }
}
