package unnamed;

/** One row of a barcode matrix, one byte a module. */
public final class TileRow {
    public final byte[] cells;

    public TileRow(int width) {
        this.cells = new byte[width];
    }
}
