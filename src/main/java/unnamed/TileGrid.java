/*
 * Grid of TileRow rows that rasterize scales into a byte bitmap. Each row is allocated with 1 +
 * (width + 4) * 17 cells, while width stores width * 17. currentIndex starts at -1, so currentTile
 * needs it set to a valid row first.
 */
package unnamed;

public final class TileGrid {

  public final TileRow[] tiles;
  public final int width;
  public final int height;
  public int currentIndex;

  
  /**
   * Each cell repeats scaleX times across and each row scaleY times down, with tiles[0] at the
   * bottom. For example, with scaleY 2, tiles[0] fills the last two rows.
   */
  public byte[][] rasterize(int scaleX, int scaleY) {
    int height = this.height * scaleY;
    int width = this.width * scaleX;
    byte[][] bitmap = new byte[height][width];

    // Rows are written bottom-up, each source row repeated scaleY times.
    for (int i = 0, l = this.height * scaleY; i < l; i++) {
      int y = l - i - 1;
      TileRow tile = tiles[i / scaleY];
      byte[] row = new byte[tile.cells.length * scaleX];      
      for (int x = 0; x < row.length; x++) {
        row[x] = tile.cells[x / scaleX];
      }
      // Replaces the preallocated row, so each output row is cells.length * scaleX bytes long, not
      // width * scaleX.
      bitmap[y] = row;
    }
    return bitmap;
  }


  public TileGrid(int height, int width) {
    this.tiles = new TileRow[height];
    for(int i = 0, l = tiles.length; i < l; i++) {
      tiles[i] = new TileRow(1 + (width + 4) * 17);
    }
    this.width = width * 17;
    this.height = height;
    this.currentIndex = -1;
  }

  
  public TileRow currentTile() {
    return tiles[currentIndex];
  }
}
