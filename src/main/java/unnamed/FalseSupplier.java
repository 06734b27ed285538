package unnamed;

public final class FalseSupplier implements ValueSupplier {
  public static final ValueSupplier FALSE = new FalseSupplier();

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
