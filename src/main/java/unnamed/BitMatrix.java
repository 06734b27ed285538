/*
 * Stores the grid in one row-major array, with cell (x, y) at index y * width + x; for example, in
 * a 3-wide matrix (2, 1) is index 5. setRegion checks its bounds, but get does not.
 */
package unnamed;

/** A two-dimensional grid of on/off modules, addressed column first. */
public final class BitMatrix {
    public final int width;
    public final int height;
    public final boolean[] bits;

    public BitMatrix(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        this.bits = new boolean[width * height];
    }

    public boolean get(int x, int y) {
        return bits[y * width + x];
    }

    /** Turns on every module of the rectangle. */
    public void setRegion(int left, int top, int regionWidth, int regionHeight) {
        // A zero or negative width or height passes this check, and the loops then set nothing.
        if (left < 0 || top < 0 || left + regionWidth > width || top + regionHeight > height) {
            throw new IllegalArgumentException("The region must fit inside the matrix");
        }
        for (int y = top; y < top + regionHeight; y++) {
            for (int x = left; x < left + regionWidth; x++) {
                bits[y * width + x] = true;
            }
        }
    }
}
