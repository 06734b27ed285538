package unnamed;

public class CryptoKeyHandleBuilder {
}
