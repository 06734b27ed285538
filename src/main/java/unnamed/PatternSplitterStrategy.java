/*
 * Gives a Splitter a separator iterator that finds separators by running one Matcher over the
 * input.
 */
package unnamed;

import java.util.Iterator;
import java.util.regex.Matcher;

/** Splits at each match of a regular expression. */
public final class PatternSplitterStrategy implements SplitStrategy {
    public final CompiledPatternBase pattern;

    public PatternSplitterStrategy(CompiledPatternBase pattern) {
        this.pattern = pattern;
    }

    @Override
    public Iterator split(Splitter splitter, CharSequence toSplit) {
        // The cast assumes the compiled pattern is a SerializablePattern. Each split call makes
        // one matcher, and both callbacks share it.
        final Matcher matcher = ((SerializablePattern) pattern).pattern.matcher(toSplit);
        return new SeparatorIterator(splitter, toSplit) {
            @Override
            public int indexOfSeparator(int start) {
                return matcher.find(start) ? matcher.start() : -1;
            }

            @Override
            public int separatorEnd(int separatorPosition) {
                // Relies on find having just run, because end() reports the last match. Splitting
                // "a,,b" on ",+" finds start 1 and end 3.
                return matcher.end();
            }
        };
    }
}
