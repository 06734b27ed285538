package unnamed;

public class MessageSerializerOwner {
}
