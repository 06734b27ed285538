package unnamed;

public class ProtoIntValueBuilder {
}
