package unnamed;

/** A step that writes one fixed value in a given number of bits. */
public final class NoopEncodingStep extends EncodingStep {
    public final int value;
    public final int bitCount;

    public NoopEncodingStep(EncodingStep parent, int value, int bitCount) {
        super(parent);
        this.value = value;
        this.bitCount = bitCount;
    }

    @Override
    public void encode(EncodingSink sink, byte[] text) {
        sink.appendBits(value, bitCount);
    }
}
