package unnamed;

public class UnknownFieldHandler {
}
