package unnamed;

public class MessageSetProtoSchema {
}
