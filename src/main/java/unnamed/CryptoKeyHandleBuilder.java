package unnamed;

/** What a {@link CryptoKeyHandle} is made from: a keyset and the writer that stores it. */
public final class CryptoKeyHandleBuilder {
    public KeysetWriter writer;
    public Keyset keyset;

    public CryptoKeyHandleBuilder(Keyset keyset, KeysetWriter writer) {
        this.keyset = keyset;
        this.writer = writer;
    }
}
