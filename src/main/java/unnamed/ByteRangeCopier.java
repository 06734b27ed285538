package unnamed;

/** Copies a range of a byte array. */
public interface ByteRangeCopier {
    byte[] copyRange(byte[] original, int start, int length);
}
