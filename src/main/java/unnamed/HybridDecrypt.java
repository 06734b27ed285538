package unnamed;

public interface HybridDecrypt {
}
