/*
 * Throwable suppressor whose addSuppressed ignores both arguments, so nothing is attached to the
 * first throwable.
 */
package unnamed;

public final class AddSuppressedStrategy extends ThrowableSuppressor {
    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
    }
}
