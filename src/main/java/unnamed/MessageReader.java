package unnamed;

public class MessageReader {
}
