package unnamed;

public class ProtoKeyManager {
}
