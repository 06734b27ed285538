package unnamed;

/** A channel builder that passes every setting on to its delegate. */
public class SimpleDelegatingFuture extends DelegatingFuture {
    public final ForwardingFuture delegate;

    public SimpleDelegatingFuture(ForwardingFuture delegate) {
        this.delegate = delegate;
    }
}
