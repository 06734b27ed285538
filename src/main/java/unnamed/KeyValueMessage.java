package unnamed;

public class KeyValueMessage {
}
