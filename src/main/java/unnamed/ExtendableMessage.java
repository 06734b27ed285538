package unnamed;

public class ExtendableMessage {
}
