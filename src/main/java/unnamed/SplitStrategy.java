package unnamed;

import java.util.Iterator;

/**
 * Pluggable strategy for {@link Splitter}.
 */
public interface SplitStrategy {

  Iterator iterator(Splitter splitter, CharSequence toSplit);
}
