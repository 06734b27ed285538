package unnamed;

/** A hybrid decryption made from a private key. */
public interface HybridDecryptPrimitive extends HybridDecrypt {
}
