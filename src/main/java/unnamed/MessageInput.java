package unnamed;

public class MessageInput {
}
