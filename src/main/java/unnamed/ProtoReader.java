package unnamed;

public class ProtoReader {
}
