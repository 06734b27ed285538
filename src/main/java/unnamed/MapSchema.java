/*
 * Carries out map-field operations on MapField and MapEntry objects: merging, viewing as a Map,
 * sizing for the wire and switching mutability through the isMutable flag.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public class MapSchema implements MapFieldOperations {
    @Override
    public Object mergeFrom(Object destination, Object source) {
        // The result is a new copy when the destination was immutable, so callers must keep the
        // returned map; an empty source returns the destination untouched.
        MapField map = (MapField) destination;
        MapField other = (MapField) source;
        if (!other.isEmpty()) {
            if (!map.isMutable) {
                map = map.mutableCopy();
            }
            map.checkMutable();
            if (!other.isEmpty()) {
                map.putAll(other);
            }
        }
        return map;
    }

    @Override
    public Map forMapData(Object obj) {
        return (MapField) obj;
    }

    @Override
    public Map forMutableMapData(Object obj) {
        return (MapField) obj;
    }

    @Override
    public MapEntryMetadata forMapMetadata(Object obj) {
        return ((MapEntry) obj).metadata;
    }

    @Override
    public Object newEmptyMap(Object obj) {
        // Each call returns a fresh mutable copy of MapField.EMPTY.
        return MapField.EMPTY.mutableCopy();
    }

    @Override
    public int computeMapEntrySize(int fieldNumber, Object mapData, Object defaultEntry) {
        MapField map = (MapField) mapData;
        MapEntry entryType = (MapEntry) defaultEntry;
        if (map.isEmpty()) {
            return 0;
        }
        int size = 0;
        // Each entry is counted as its own tagged, length-delimited record: the tag size plus the
        // length prefix plus the encoded key and value.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            int tagSize = WireSizes.computeTagSize(fieldNumber);
            size += WireSizes.computeLengthDelimitedSize(
                    MapEntry.computeSerializedSize(entryType.metadata, entry.getKey(), entry.getValue())) + tagSize;
        }
        return size;
    }

    @Override
    public boolean isImmutable(Object obj) {
        return !((MapField) obj).isMutable;
    }

    @Override
    public Object makeImmutable(Object obj) {
        ((MapField) obj).isMutable = false;
        return obj;
    }
}
