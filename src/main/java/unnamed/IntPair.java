/*
 * Immutable pair of ints. Nothing checks that start is at most end.
 */
package unnamed;

public final class IntPair
{
    public final int start;
    public final int end;
    
    public IntPair(final int start, final int end) {
        super();
        this.start = start;
        this.end = end;
    }
}
