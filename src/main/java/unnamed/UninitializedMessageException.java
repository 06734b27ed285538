/*
 * Unchecked exception with one fixed message, for a message missing required fields that cannot be
 * named individually.
 */
package unnamed;

public class UninitializedMessageException extends RuntimeException {
  public static final long serialVersionUID = -7466929953374883507L;

  public UninitializedMessageException() {
    super(
        "Message was missing required fields.  (Lite runtime could not determine which fields were"
            + " missing).");
  }
}
