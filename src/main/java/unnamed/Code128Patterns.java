/*
 * Holds the width table as one space-separated string and turns it into an array of int arrays
 * once, when the class loads; the index of each row is its symbol value.
 */
package unnamed;

/**
 * The Code 128 symbol widths (ISO/IEC 15417): for each value 0-105 the widths of its three bars
 * and three spaces, bar first, then the stop symbol (106) with its final bar.
 */
public final class Code128Patterns {
    /**
     * The last entry has seven digits, so its row is one longer than the others.
     */
    public static final int[][] CODE_PATTERNS = parse(
            "212222 222122 222221 121223 121322 131222 122213 122312 132212 221213 221312 231212 "
            + "112232 122132 122231 113222 123122 123221 223211 221132 221231 213212 223112 312131 "
            + "311222 321122 321221 312212 322112 322211 212123 212321 232121 111323 131123 131321 "
            + "112313 132113 132311 211313 231113 231311 112133 112331 132131 113123 113321 133121 "
            + "313121 211331 231131 213113 213311 213131 311123 311321 331121 312113 312311 332111 "
            + "314111 221411 431111 111224 111422 121124 121421 141122 141221 112214 112412 122114 "
            + "122411 142112 142211 241211 221114 413111 241112 134111 111242 121142 121241 114212 "
            + "124112 124211 411212 421112 421211 212141 214121 412121 111143 111341 131141 114113 "
            + "114311 411113 411311 113141 114131 311141 411131 211412 211214 211232 2331112");

    /**
     * Splits on single spaces and maps each digit character to its number by subtracting '0'; for
     * example "213" becomes {2, 1, 3}. Rows may differ in length, and only the digits 0-9 give
     * correct widths.
     */
    public static int[][] parse(String widths) {
        String[] symbols = widths.split(" ");
        int[][] patterns = new int[symbols.length][];
        for (int i = 0; i < symbols.length; i++) {
            patterns[i] = new int[symbols[i].length()];
            for (int j = 0; j < patterns[i].length; j++) {
                patterns[i][j] = symbols[i].charAt(j) - '0';
            }
        }
        return patterns;
    }
}
