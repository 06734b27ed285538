/*
 * Stores suppressed throwables per throwable in a shared ReferenceCache. Entries are keyed by
 * references that are registered with the cache's queue. Each call first removes entries whose
 * references have been queued, then finds or creates the list for the throwable and appends to it.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class SuppressionStrategy
        extends ThrowableSuppressor {
    public final ReferenceCache suppressedCache = new ReferenceCache();

    @Override
    public final void addSuppressed(Throwable throwable, Throwable throwable_suppressed) {
        // Suppressing a throwable into itself throws, with the throwable given as the cause.
        if (throwable_suppressed == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", throwable_suppressed);
        }
        ReferenceCache cache = this.suppressedCache;
        // Removes the entry of each queued reference first, so lists for collected throwables are
        // dropped before a lookup.
        for (Reference reference = cache.referenceQueue.poll(); reference != null; reference = cache.referenceQueue.poll()) {
            cache.cache.remove(reference);
        }
        // This key has no queue and is used only for the lookup; the stored key is registered with
        // the queue.
        ThrowableReference key = new ThrowableReference(throwable, null);
        List suppressedList = (List) cache.cache.get(key);
        if (suppressedList == null) {
            suppressedList = new Vector<>(2);
            // putIfAbsent resolves a race: if another thread stored a list first, that list is
            // used and this one is dropped.
            List existing = (List) cache.cache.putIfAbsent(new ThrowableReference(throwable, cache.referenceQueue), suppressedList);
            if (existing != null) {
                suppressedList = existing;
            }
        }
        // Vector's methods are synchronized, so concurrent adds to one list do not corrupt it.
        suppressedList.add(throwable_suppressed);
    }
}
