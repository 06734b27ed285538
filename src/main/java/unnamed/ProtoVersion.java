package unnamed;

public class ProtoVersion {
}
