package unnamed;

/**
 * Helpers of the Data Matrix encoders. Modes: 0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT, 5 Base 256.
 */
public final class CodecUtil {
    private CodecUtil() {
    }

    public static void rejectCharacter(char c) {
        String hex = Integer.toHexString(c);
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + "0000".substring(hex.length()) + hex + ')');
    }

    /**
     * The mode to go on with at startpos: the current one while the next character is one it
     * encodes in a single value, else ASCII.
     */
    public static int nextMode(CharSequence message, int startpos, int currentMode) {
        if (startpos >= message.length()) {
            return currentMode;
        }
        char c = message.charAt(startpos);
        boolean digitOrSpace = c == ' ' || (c >= '0' && c <= '9');
        boolean native_;
        switch (currentMode) {
            case 1:
                native_ = digitOrSpace || (c >= 'A' && c <= 'Z');
                break;
            case 2:
                native_ = digitOrSpace || (c >= 'a' && c <= 'z');
                break;
            case 3:
                native_ = digitOrSpace || (c >= 'A' && c <= 'Z') || c == '\r' || c == '*' || c == '>';
                break;
            case 4:
                native_ = c >= ' ' && c <= '^';
                break;
            case 5:
                native_ = true;
                break;
            default:
                native_ = false;
                break;
        }
        return native_ ? currentMode : 0;
    }
}
