package unnamed;

public class PrimitiveType {
}
