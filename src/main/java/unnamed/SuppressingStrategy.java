/*
 * Records a suppressed exception through Throwable.addSuppressed directly.
 */
package unnamed;

public final class SuppressingStrategy extends ThrowableSuppressor {

    @Override
    public final void addSuppressed(Throwable thrown, Throwable suppressed) {
        thrown.addSuppressed(suppressed);
    }
}
