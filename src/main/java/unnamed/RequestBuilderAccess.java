package unnamed;

public class RequestBuilderAccess {
}
