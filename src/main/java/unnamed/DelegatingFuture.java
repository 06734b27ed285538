/*
 * Adds debug output and timeout forwarding on top of ForwardingFuture; both methods cast this to
 * SimpleDelegatingFuture, so every instance must be one.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class DelegatingFuture extends ForwardingFuture {
    @Override
    public String toString() {
        StringDescriber e = ApiErrors.toStringHelper(this);
        e.add("delegate", ((SimpleDelegatingFuture) this).delegate);
        return e.toString();
    }

    @Override
    public ForwardingFuture withTimeout(long g, TimeUnit h) {
        ((SimpleDelegatingFuture) this).delegate.withTimeout(g, h);
        // Returns this rather than the delegate's result, so chained calls keep using the wrapper.
        return this;
    }
}
