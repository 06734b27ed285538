package unnamed;

public class UninitializedMessageError {
}
