package unnamed;

import java.util.concurrent.TimeUnit;

/** A channel builder whose settings may be passed on to another one. */
public abstract class ForwardingFuture {
    public abstract ForwardingFuture withTimeout(long timeout, TimeUnit unit);
}
