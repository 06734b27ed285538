/*
 * Splits text with a strategy backed by a regex into an unmodifiable list of strings. compile
 * wraps the pattern and rejects any pattern that matches an empty input. It then returns a
 * Splitter whose trimmer matches no characters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

public final class Splitter {
    public final SplitStrategy strategy;
    public final CharMatcher trimmer;
  public static Splitter compile(String pattern) {
    CompiledPatternBase toSplit = StringUtils2.emptyMatcher(pattern);
    Matcher matcher = ((SerializablePattern) toSplit).pattern.matcher("");
    if (matcher == null) {
      throw new NullPointerException();
    }
    // A pattern such as a* matches an empty input and is rejected here with
    // IllegalArgumentException.
    if (matcher.matches()) {
      throw new IllegalArgumentException(
          ApiErrors.format("The pattern may not match the empty string: %s", new Object[]{toSplit}));
    }
    return new Splitter(new PatternSplitterStrategy(toSplit));
  }

  public Splitter(SplitStrategy strategy) {
    CharMatcher noTrim = new NoneCharMatcher();
    this.strategy = strategy;
    this.trimmer = noTrim;
  }
    public final List split(CharSequence sequence) {
        // getClass throws a NullPointerException for a null sequence before the strategy runs.
        sequence.getClass();
        Iterator iterator = strategy.split(this, sequence);
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {

            // Each element is cast to String, so a strategy that yields another type throws here.
            list.add((String) iterator.next());
        }
        return Collections.unmodifiableList(list);
    }
}
