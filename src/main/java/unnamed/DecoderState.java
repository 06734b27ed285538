package unnamed;

/**
 * The state of Data Matrix encoding: the message, the position reached in it, the codewords
 * written so far, the symbol they need, and the mode an encoder asks to switch to (-1: none).
 */
public final class DecoderState {
    public final String message;
    public final StringBuilder codewords;
    public int position;
    public int mode = -1;
    public SymbolCapacity symbol;

    public DecoderState(String message) {
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    public boolean hasMoreCharacters() {
        return position < message.length();
    }

    public char currentChar() {
        return message.charAt(position);
    }

    public int codewordCount() {
        return codewords.length();
    }

    public int remainingCharacters() {
        return message.length() - position;
    }

    /** Picks the symbol for the codewords written so far. */
    public void refreshSymbol() {
        resizeSymbol(codewordCount());
    }

    /** Picks the smallest symbol that holds the given number of codewords, if the current one doesn't. */
    public void resizeSymbol(int codewordCount) {
        if (symbol == null || codewordCount > symbol.capacity) {
            symbol = SymbolCapacity.lookup(codewordCount);
        }
    }
}
