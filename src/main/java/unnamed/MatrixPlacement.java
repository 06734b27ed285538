/*
 * Writes codeword bits into a numrows by numcols grid stored row by row, where -1 marks an empty
 * cell and 1 or 0 a placed bit. placeCodewordBits puts a codeword's eight bits, most significant
 * first, in a fixed block whose last cell is (row, col). placeBit wraps off-grid positions to the
 * opposite edge, and isFilled reports whether a cell has been written.
 */
package unnamed;

import java.util.Arrays;

/**
 * Transforms a string of codewords to a matrix.
 */
public class MatrixPlacement {

    public final CharSequence codewords;
    public final byte[] bits;
    public final int numcols;
    public final int numrows;

    public MatrixPlacement(CharSequence codewords, int numcols, int numrows) {
        this.codewords = codewords;
        this.numcols = numcols;
        this.numrows = numrows;
        this.bits = new byte[numcols * numrows];
        Arrays.fill(bits, (byte) -1);
    }

    public final void placeCodewordBits(int row, int col, int codeword) {
        placeBit(row - 2, col - 2, codeword, 1);
        placeBit(row - 2, col - 1, codeword, 2);
        placeBit(row - 1, col - 2, codeword, 3);
        placeBit(row - 1, col - 1, codeword, 4);
        placeBit(row - 1, col, codeword, 5);
        placeBit(row, col - 2, codeword, 6);
        placeBit(row, col - 1, codeword, 7);
        placeBit(row, col, codeword, 8);
    }

    public final void placeBit(int row, int col, int codeword, int position) {
        if (row < 0) {
            row += numrows;
            // Wrapping a row also shifts the column: with numrows 10, row -1 becomes 9 and col
            // moves by 4 - 14 % 8 = -2.
            col += 4 - (numrows + 4) % 8;
        }
        if (col < 0) {
            col += numcols;
            row += 4 - (numcols + 4) % 8;
        }
        // Position 1 tests bit 128 of the codeword char and position 8 tests bit 1.
        boolean isCurrentBitSet = (codewords.charAt(codeword) & 1 << (8 - position)) != 0;
        setBit(col, row, isCurrentBitSet);
    }

    public final void setBit(int col, int row, boolean bit) {
        bits[row * numcols + col] = (byte) (bit ? 1 : 0);
    }

    public final boolean isFilled(int row, int col) {
        return bits[row * numcols + col] >= 0;
    }

}
