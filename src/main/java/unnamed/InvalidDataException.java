/*
 * Checked exception for invalid data, optionally carrying a message or cause.
 */
package unnamed;

public final class InvalidDataException extends Exception {
  public InvalidDataException() {}

  public InvalidDataException(String message) {
    super(message);
  }

  public InvalidDataException(Throwable t) {
    super(t);
  }
}
