/*
 * Map of entries that can be cleared all at once: each value's clear is called, then the map is
 * emptied.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;

public class ResourceCache
{
    public final HashMap cache = new HashMap();

    public ResourceCache()
    {
    }

    public final void clearAll()
    {
        // Every value must be a ClearableEntry, or the cast fails during iteration.
        for (ClearableEntry entry : (Collection<ClearableEntry>) cache.values())
        {
            entry.clear();
        }
        cache.clear();
    }
}
