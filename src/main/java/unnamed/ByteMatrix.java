/*
 * A width-by-height grid of bytes, stored row by row, addressed as (x, y) and printable as text.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ByteMatrix {
    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        // Rows come first: cells[y] holds width zeroed bytes, so get(x, y) and set(x, y, value)
        // both touch cells[y][x].
        this.cells = (byte[][]) Array.newInstance(Byte.TYPE, height, width);
        this.width = width;
        this.height = height;
    }

    public byte get(int i, int i2) {
        return this.cells[i2][i];
    }

    public void set(int i, int i2, int i3) {
        // The value is narrowed to a byte, so 257 is stored as 1.
        this.cells[i2][i] = (byte) i3;
    }

    public void setBit(int i, int i2, boolean z) {
        this.cells[i2][i] = z ? (byte) 1 : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder((this.width * 2 * this.height) + 2);
        for (int i = 0; i < this.height; i++) {
            byte[] row = this.cells[i];
            for (int i2 = 0; i2 < this.width; i2++) {
                byte b = row[i2];
                // Each cell prints as two characters: " 0" for 0, " 1" for 1, and two spaces for
                // any other value.
                if (b == 0) {
                    sb.append(" 0");
                } else if (b != 1) {
                    sb.append("  ");
                } else {
                    sb.append(" 1");
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
