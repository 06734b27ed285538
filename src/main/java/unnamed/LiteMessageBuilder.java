package unnamed;

public class LiteMessageBuilder {
}
