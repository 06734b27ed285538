package unnamed;

/**
 * Unchecked exception carrying a message and the exception that caused it.
 */
public class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String string, Exception exception){
        super(string, exception);
    }
}
