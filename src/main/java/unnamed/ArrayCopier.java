/*
 * Returns a new array holding length bytes of original, starting at index start, using
 * Arrays.copyOfRange; the constructor argument is ignored.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayCopier implements ByteRangeCopier {
  public ArrayCopier(ArrayCopierAccess access) {}

  @Override
  public byte[] copyRange(byte[] original, int start, int length) {
    return Arrays.copyOfRange(original, start, start + length);
  }
}
