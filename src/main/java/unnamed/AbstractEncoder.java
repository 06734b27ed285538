package unnamed;

/**
 * Base of the Data Matrix encoders that pack three values of 0-39 into two codewords (C40, Text,
 * X12). A subclass maps each character to its values.
 */
public abstract class AbstractEncoder {
    public abstract int getEncodingMode();

    /** Appends the character's values to sb and returns how many there are. */
    public abstract int encodeChar(char c, StringBuilder sb);

    public void encode(DecoderState state) {
        StringBuilder buffer = new StringBuilder();
        while (state.hasMoreCharacters()) {
            char c = state.currentChar();
            state.position++;
            encodeChar(c, buffer);
            if (buffer.length() % 3 == 0) {
                while (buffer.length() > 0) {
                    writeTriplet(state, buffer);
                }
                if (CodecUtil.nextMode(state.message, state.position, getEncodingMode()) != getEncodingMode()) {
                    state.mode = 0;
                    break;
                }
            }
        }
        finish(state, buffer);
    }

    /** Writes the first three values of the buffer as two codewords and removes them. */
    public void writeTriplet(DecoderState state, StringBuilder buffer) {
        int v = 1600 * buffer.charAt(0) + 40 * buffer.charAt(1) + buffer.charAt(2) + 1;
        state.codewords.append((char) (v / 256)).append((char) (v % 256));
        buffer.delete(0, 3);
    }

    /**
     * Ends the mode: characters whose values can't fill a triplet go back to ASCII, two values
     * left are padded with a shift, and the unlatch is written unless the symbol is exactly full.
     */
    public void finish(DecoderState state, StringBuilder buffer) {
        while (buffer.length() % 3 == 1) {
            int size = encodeChar(state.message.charAt(state.position - 1), new StringBuilder());
            buffer.setLength(buffer.length() - size);
            state.position--;
        }
        if (buffer.length() % 3 == 2) {
            buffer.append('\0');
        }
        while (buffer.length() > 0) {
            writeTriplet(state, buffer);
        }
        state.refreshSymbol();
        if (state.hasMoreCharacters() || state.symbol.capacity > state.codewordCount()) {
            state.codewords.append('\u00fe');
        }
        state.mode = 0;
    }
}
