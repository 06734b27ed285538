/*
 * Holds one shared zero-length int array for use wherever an empty int[] is needed.
 */
package unnamed;

public final class EmptyArrays
  extends ArrayConstants
{
  public static final int[] EMPTY_INTS = new int[0];
}
