package unnamed;

/** Thrown when a string to encode holds a surrogate without its pair. */
public final class Utf8SurrogateException extends IllegalArgumentException {
    public Utf8SurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
