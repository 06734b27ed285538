/*
 * Abstract link in a chain of encoding steps, each holding its parent and writing bytes into a
 * sink. EMPTY is a NoopEncodingStep with no parent.
 */
package unnamed;

public abstract class EncodingStep
{
    public final EncodingStep parent;
    public static final EncodingStep EMPTY;
    
    public abstract void encode(final EncodingSink p0, final byte[] p1);
    
    public EncodingStep(final EncodingStep parent) {
        super();
        this.parent = parent;
    }
    
    static {
        EMPTY = new NoopEncodingStep(null, 0, 0);
    }
}
