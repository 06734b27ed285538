/*
 * Split strategy that returns a new DotSeparatedIterator over the sequence for each split call.
 */
package unnamed;

import java.util.Iterator;

public final class SplitterFactory implements SplitStrategy {
    public SplitterFactory(CharMatcher matcher) {
    }

    @Override
    public final Iterator split(Splitter splitter, CharSequence sequence) {
        return new DotSeparatedIterator(this, splitter, sequence);
    }
}
