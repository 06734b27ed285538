/*
 * Records suppressed throwables per throwable in a weakly keyed registry. Each call first drops
 * entries whose throwables were collected, then looks up or creates a list and adds the suppressed
 * throwable. Self suppression is rejected.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class ThrowableSuppressionStrategy extends ThrowableSuppressor
{

    public final WeakCacheHolder registry;

    public ThrowableSuppressionStrategy()
    {
        registry = new WeakCacheHolder();
    }

    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed)
    {
        // Identity check only; an equal but distinct throwable is accepted.
        if (suppressed == throwable)
        {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        WeakCacheHolder holder = registry;
        // drop entries whose throwables were collected
        while (true)
        {
            Reference reference = holder.referenceQueue.poll();
            if (reference == null)
            {
                break;
            }
            holder.cache.remove(reference);
        }
        // The lookup key has no queue, so only keys that are actually stored get enqueued after
        // collection.
        ThrowableReference key = new ThrowableReference(throwable, null);
        List list = (List)holder.cache.get(key);
        if (list == null)
        {
            // A Vector is synchronised, so adds from different threads to the same list do not
            // corrupt it.
            list = new Vector(2);
            // If another caller stored a list first, putIfAbsent returns it, and that list is used
            // so that no suppressed throwable is lost.
            List existing = (List)holder.cache.putIfAbsent(new ThrowableReference(throwable, holder.referenceQueue), list);
            if (existing != null)
            {
                list = existing;
            }
        }
        list.add(suppressed);
    }
}
