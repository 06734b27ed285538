/*
 * A null answer is cached too, because loaded records the call; if source.get throws, loaded stays
 * false and the next call asks again.
 */
package unnamed;

/**
 * Asks its source once and keeps the answer.
 */
public final class CachingSupplier implements LazyValue {
    public final LazyValue source;
    private Object value;
    private boolean loaded;

    public CachingSupplier(LazyValue source) {
        this.source = source;
    }

    @Override
    public synchronized Object get() {
        if (!loaded) {
            value = source.get();
            loaded = true;
        }
        return value;
    }
}
