package unnamed;

public class DefaultLiteMessageParser {
}
