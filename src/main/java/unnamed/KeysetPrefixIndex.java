/*
 * Maps byte prefixes to lists of key entries; PrefixedHybridDecrypt reads it to find candidate
 * keys for a ciphertext.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class KeysetPrefixIndex
{

    public final ConcurrentMap<PrefixKey, List<KeyContainer>> prefixMap = new ConcurrentHashMap<>();
    public final Class primitiveType;

    public KeysetPrefixIndex(Class cls)
    {
        primitiveType = cls;
    }

    /**
     * A new PrefixKey is built for each lookup, so a match depends on PrefixKey equality with the
     * stored keys; an unknown prefix yields an empty immutable list, never null.
     */
    public final List entriesForPrefix(byte prefix[])
    {
        List list = (List)prefixMap.get(new PrefixKey(prefix));
        if(list != null)
        {
            return list;
        } else
        {
            return Collections.emptyList();
        }
    }
}
