package unnamed;

public class ProtoEnum {
}
