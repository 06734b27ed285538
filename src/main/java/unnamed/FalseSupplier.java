/*
 * Shared supplier whose get runs Diagnostics.check, then returns boxed false.
 */
package unnamed;

public final class FalseSupplier implements LazyValue {
  public static final LazyValue FALSE = new FalseSupplier();

  /**
   * {@inheritDoc}
   *
   * @return {@code false}
   */
  @Override
  public final Object get() {
    Diagnostics.check();
    return false;
  }
}
