package unnamed;

/** Turns a stored raw key back into its key. */
public interface KeyDecoder {
    Object decode(byte[] raw);
}
