package unnamed;

public class KeyValueMessageBuilder {
}
