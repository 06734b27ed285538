package unnamed;

import java.util.Iterator;

/**
 * Pluggable strategy for {@link Splitter}.
 */
public interface SplitStrategy {

  Iterator split(Splitter splitter, CharSequence toSplit);
}
