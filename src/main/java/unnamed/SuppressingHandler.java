package unnamed;

public final class SuppressingHandler extends ThrowableHandler {
   @Override
   public final void handle(Throwable primary, Throwable suppressed) {
      primary.addSuppressed(suppressed);
   }
}
