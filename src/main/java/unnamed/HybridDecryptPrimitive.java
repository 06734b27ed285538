package unnamed;

public interface HybridDecryptPrimitive {
}
