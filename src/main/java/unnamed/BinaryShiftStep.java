package unnamed;

/**
 * A step that writes byteCount bytes of the text from start in Aztec binary shift: up to 62 bytes
 * as one or two short runs (B/S, 5-bit length), more as one long run (B/S, 0, 11-bit length - 31).
 */
public final class BinaryShiftStep extends EncodingStep {
    public final int start;
    public final int byteCount;

    public BinaryShiftStep(EncodingStep parent, int start, int byteCount) {
        super(parent);
        this.start = start;
        this.byteCount = byteCount;
    }

    @Override
    public void encode(EncodingSink sink, byte[] text) {
        if (byteCount > 62) {
            sink.appendBits(31, 5);
            sink.appendBits(0, 5);
            sink.appendBits(byteCount - 31, 11);
        }
        for (int i = 0; i < byteCount; i++) {
            if (byteCount <= 62 && (i == 0 || i == 31)) {
                sink.appendBits(31, 5);
                sink.appendBits(Math.min(31, byteCount - i), 5);
            }
            sink.appendBits(text[start + i] & 0xff, 8);
        }
    }
}
