/*
 * Exception for an unpaired surrogate, whose message is built by StringUtils.concat from the index
 * and length.
 */
package unnamed;

public final class UnpairedSurrogateException2 extends IllegalArgumentException {

  public UnpairedSurrogateException2(int index, int length) {
    super(StringUtils.concat(54, "Unpaired surrogate at index ", index, "", length));
  }
}
