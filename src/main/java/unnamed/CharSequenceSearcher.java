/*
 * Declares a search over a range of a character sequence that returns an index.
 */
package unnamed;

public interface CharSequenceSearcher {

    int indexOf(CharSequence text, int startPosition, int endPosition);

}
