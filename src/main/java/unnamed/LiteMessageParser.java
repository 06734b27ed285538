package unnamed;

public class LiteMessageParser {
}
