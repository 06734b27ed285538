package unnamed;

public class KeyMessage {
}
