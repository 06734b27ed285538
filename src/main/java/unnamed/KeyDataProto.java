package unnamed;

public class KeyDataProto {
}
