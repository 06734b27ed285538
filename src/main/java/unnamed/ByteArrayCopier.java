/*
 * Copies a contiguous slice of a byte array into a new array of exactly that length.
 */
package unnamed;

public final class ByteArrayCopier implements ByteRangeCopier {
  public ByteArrayCopier(CopierAccess unused) {}

  @Override
  public byte[] copyRange(byte[] original, int from, int length) {
    byte[] result = new byte[length];
    System.arraycopy(original, from, result, 0, length);
    return result;
  }
}
