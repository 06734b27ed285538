package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the pieces of the input between separators, each trimmed of the characters the
 * splitter's trimmer matches. A subclass finds the separators.
 */
public abstract class SeparatorIterator implements Iterator<String> {
    public final CharSequence input;
    public final CharMatcher trimmer;
    /** Where the next piece starts; -1 once the last piece was returned. */
    public int offset;

    public SeparatorIterator(Splitter splitter, CharSequence input) {
        this.trimmer = splitter.trimmer;
        this.input = input;
    }

    /** The position of the first separator at or after start, or -1. */
    public abstract int indexOfSeparator(int start);

    /** The position just after the separator found at separatorPosition. */
    public abstract int separatorEnd(int separatorPosition);

    @Override
    public boolean hasNext() {
        return offset >= 0;
    }

    @Override
    public String next() {
        if (offset < 0) {
            throw new NoSuchElementException();
        }
        int start = offset;
        int end = indexOfSeparator(start);
        if (end < 0) {
            end = input.length();
            offset = -1;
        } else {
            offset = separatorEnd(end);
        }
        while (start < end && trimmer.matches(input.charAt(start))) {
            start++;
        }
        while (end > start && trimmer.matches(input.charAt(end - 1))) {
            end--;
        }
        return input.subSequence(start, end).toString();
    }
}
