/*
 * Suppression strategy that records the suppressed throwable through the platform's
 * Throwable.addSuppressed.
 */
package unnamed;

public final class ThrowableSuppressor2 extends ThrowableSuppressor {
    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
