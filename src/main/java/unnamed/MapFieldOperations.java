package unnamed;

import java.util.Map;

/** What a schema does with a map field: merge, view, size, freeze. */
public interface MapFieldOperations {
    Object mergeFrom(Object destination, Object source);

    Map forMapData(Object mapField);

    Map forMutableMapData(Object mapField);

    MapEntryMetadata forMapMetadata(Object defaultEntry);

    Object newEmptyMap(Object defaultEntry);

    int computeMapEntrySize(int fieldNumber, Object mapData, Object defaultEntry);

    boolean isImmutable(Object mapField);

    Object makeImmutable(Object mapField);
}
