package unnamed;

public class HybridMap {
}
