/*
 * Finds dot separators in the input text: indexOfSeparator scans forward from start for the next
 * '.' and separatorEnd steps past that single character. For "a.b" from 0 the separator is at 1
 * and its end is 2.
 */
package unnamed;

public final class DotSeparatedIterator extends SeparatorIterator {

    /*

     When configured to use a '.' as a separator, every instance of
     that character will be treated as a separator.

    */

    public DotSeparatedIterator(SplitterFactory sf, Splitter ls, CharSequence cs) {
        super(ls, cs);
    }

    @Override
    public final int indexOfSeparator(int start) {
        CharSequence cs = input;
        int len = cs.length();
        // start equal to the length is allowed and just finds nothing, returning -1.
        if (start >= 0 && start <= len) {
            for (int i = start; i < len; ++i) {
                if (cs.charAt(i) == '.') {
                    return i;
                }
            }
            return -1;
        } else {
            String message;
            if (start >= 0) {
                if (len < 0) {
                    throw new IllegalArgumentException("negative size: " + len);
                }
                message = ApiErrors.format("%s (%s) must not be greater than size (%s)", "index", start, len);
            } else {
                message = ApiErrors.format("%s (%s) must not be negative", "index", start);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    @Override
    public final int separatorEnd(int separatorPosition) {
        return separatorPosition + 1;
    }
}
