package unnamed;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class SuppressionStrategy
        extends SuppressionStrategyBase {
    public final ReferenceCache suppressedCache = new ReferenceCache();

    @Override
    public final void addSuppressed(Throwable throwable, Throwable throwable_suppressed) {
        if (throwable_suppressed == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", throwable_suppressed);
        }
        ReferenceCache cache = this.suppressedCache;
        for (Reference reference = cache.referenceQueue.poll(); reference != null; reference = cache.referenceQueue.poll()) {
            cache.entries.remove(reference);
        }
        WeakKey key = new WeakKey(throwable, null);
        List suppressedList = (List) cache.entries.get(key);
        if (suppressedList == null) {
            suppressedList = new Vector<>(2);
            List existing = (List) cache.entries.putIfAbsent(new WeakKey(throwable, cache.referenceQueue), suppressedList);
            if (existing != null) {
                suppressedList = existing;
            }
        }
        suppressedList.add(throwable_suppressed);
    }
}
