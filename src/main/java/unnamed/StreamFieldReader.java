package unnamed;

/** The field reader that wraps a coded input reader; the reader keeps it once made. */
public final class StreamFieldReader {
    public final CodedInputReader input;

    public StreamFieldReader(CodedInputReader input) {
        this.input = input;
        input.wrapper = this;
    }
}
