/*
 * Allocates a byte array of the given size and keeps a CodedSizes wrapper over that same array.
 */
package unnamed;

public final class ByteBufferWriter {
  public final byte[] buffer;
  public final CodedSizes writer;

  public ByteBufferWriter(int size) {
    this.buffer = new byte[size];
    this.writer = CodedSizes.wrap(buffer);
  }
}
