package unnamed;

import java.util.Map;

/**
 * Base of the one-dimensional barcode writers: a subclass turns the contents into a row of
 * modules (true = bar), and this base scales the row to the asked size with a quiet zone.
 */
public abstract class CodecBase {
    public abstract boolean[] encode(String contents);

    /** The quiet zone, in modules, on each side when the hints give no margin. */
    public int getTier() {
        return 10;
    }

    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + 'x' + height);
        }
        int margin = getTier();
        if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
            margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
        }
        boolean[] code = encode(contents);
        int fullWidth = code.length + margin;
        int outputWidth = Math.max(width, fullWidth);
        int outputHeight = Math.max(1, height);
        int multiple = outputWidth / fullWidth;
        int left = (outputWidth - code.length * multiple) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        for (int i = 0; i < code.length; i++) {
            if (code[i]) {
                output.setRegion(left + i * multiple, 0, multiple, outputHeight);
            }
        }
        return output;
    }

    /**
     * Writes the pattern's runs into target from pos, alternating bars and spaces and starting with
     * startColor; returns the number of modules written.
     */
    public static int appendPattern(boolean[] target, int pos, int[] pattern, boolean startColor) {
        boolean color = startColor;
        int written = 0;
        for (int run : pattern) {
            for (int i = 0; i < run; i++) {
                target[pos++] = color;
            }
            written += run;
            color = !color;
        }
        return written;
    }
}
