/*
 * Entry-set view over a SortedArrayMap: size, clear and removal act on the map directly, and
 * iteration goes through LazyEntryIterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class MapEntrySet extends AbstractSet
{
	
	public final SortedArrayMap map;

	public MapEntrySet(SortedArrayMap map)
	{
		super();
		this.map = map;
	}

	public final int size()
	{
		return map.size();
	}

	public final void clear()
	{
		map.clear();
	}

	public final Iterator iterator()
	{
		return new LazyEntryIterator(map);
	}

	public final boolean contains(Object o)
	{
		java.util.Map.Entry e = (java.util.Map.Entry)o;
		Object v1 = map.get(e.getKey());
		Object v2 = e.getValue();
		// Equality is null-safe; a null entry value also matches when get returns null.
		return v1 == v2 || v1 != null && v1.equals(v2);
	}

	public final boolean remove(Object o)
	{
		java.util.Map.Entry e;
		if(contains(o))
		{
			e = (java.util.Map.Entry)o;
			map.remove(e.getKey());
			return true;
		} else
		{
			return false;
		}
	}

	public final boolean add(Object o)
	{
		java.util.Map.Entry entry = (java.util.Map.Entry)o;
		if(contains(entry))
		{
			return false;
		} else
		{
			// Keys must be Comparable; add returns false for a mapping that is already present,
			// for example when the same (k, v) is added twice.
			map.putEntry((Comparable)entry.getKey(), entry.getValue());
			return true;
		}
	}
}
