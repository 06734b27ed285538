package unnamed;

/**
 * Records one throwable as suppressed by another through Throwable.addSuppressed.
 */
public final class SuppressingHandler extends ThrowableSuppressor {
   @Override
   public final void addSuppressed(Throwable primary, Throwable suppressed) {
      primary.addSuppressed(suppressed);
   }
}
