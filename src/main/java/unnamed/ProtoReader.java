package unnamed;

/** Reads field values of a message from coded input. */
public final class ProtoReader {
    public final CodedInputReader input;

    public ProtoReader(CodedInputReader input) {
        this.input = input;
    }

    public int readInt() {
        return input.readInt32();
    }
}
