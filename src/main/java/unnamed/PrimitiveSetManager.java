package unnamed;

public class PrimitiveSetManager {
}
