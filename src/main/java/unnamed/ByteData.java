package unnamed;

/** Bytes gathered into one array. */
public final class ByteData {
    public final byte[] raw;

    public ByteData(byte[] raw) {
        this.raw = raw;
    }
}
