package unnamed;

public class PrimitiveCollection {
}
