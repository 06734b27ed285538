/*
 * Plain holder of three public int counters, all starting at zero.
 */
package unnamed;

public final class Counters
{
  public int firstCount = 0;
  public int secondCount = 0;
  public int thirdCount = 0;
}
