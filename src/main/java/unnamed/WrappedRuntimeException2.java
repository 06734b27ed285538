package unnamed;

/** A runtime exception that exists only to wrap an actual thrown Throwable. */
public final class WrappedRuntimeException2 extends RuntimeException {
    public WrappedRuntimeException2(Throwable nestedException) {
        super(nestedException);
    }
}
