package unnamed;

/**
 * Like {@link Exception} but with no stack trace captured.
 */
public abstract class StacklessException extends Exception {

  public static final boolean inTestRun = System.getProperty("surefire.test.class.path") != null;
  public static final StackTraceElement[] EMPTY_TRACE = new StackTraceElement[0];

  @Override 
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }
}
