package unnamed;

public class KeysetRequestDataProto5 {
}
