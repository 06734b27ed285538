package unnamed;

public class KeyProto {
}
