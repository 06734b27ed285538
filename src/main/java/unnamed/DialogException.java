package unnamed;

/** An error of a web dialog. */
public class DialogException extends RuntimeException {
    public DialogException(String message) {
        super(message);
    }
}
