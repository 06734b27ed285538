/*
 * Abstract method taking two Throwables; subclasses supply the behavior.
 */
package unnamed;

public abstract class ThrowableSuppressor {
    public abstract void addSuppressed(
            Throwable throwable,
            Throwable throwable2);
}
