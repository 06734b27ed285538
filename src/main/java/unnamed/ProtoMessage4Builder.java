package unnamed;

public class ProtoMessage4Builder {
}
