package unnamed;

/** Thrown when a string to encode holds a surrogate without its pair. */
public final class SurrogatePairException extends IllegalArgumentException {
    public SurrogatePairException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
