package unnamed;

public class KeyMessageBuilder {
}
