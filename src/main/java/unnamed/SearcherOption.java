package unnamed;

import androidx.core.text.TextDirectionHeuristicCompat;

/**
 * Decides text direction with a searcher: 0 means right-to-left, 1 left-to-right, and
 * anything else (or no searcher) falls back to isEnabled().
 */
public abstract class SearcherOption implements TextDirectionHeuristicCompat {
    public final CharSequenceSearcher searcher;

    public SearcherOption(CharSequenceSearcher searcher) {
        this.searcher = searcher;
    }

    /** The direction to use when the text doesn't decide: true for right-to-left. */
    public abstract boolean isEnabled();

    @Override
    public boolean isRtl(char[] array, int start, int count) {
        return isRtl(java.nio.CharBuffer.wrap(array), start, count);
    }

    @Override
    public boolean isRtl(CharSequence text, int start, int count) {
        if (text == null || start < 0 || count < 0 || text.length() - count < start) {
            throw new IllegalArgumentException();
        }
        if (searcher == null) {
            return isEnabled();
        }
        switch (searcher.indexOf(text, start, count)) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return isEnabled();
        }
    }
}
