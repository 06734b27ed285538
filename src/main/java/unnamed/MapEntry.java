package unnamed;

/** The default entry of a map field: its metadata. An entry is written as key (field 1) and value (field 2). */
public final class MapEntry {
    public final MapEntryMetadata metadata;

    public MapEntry(MapEntryMetadata metadata) {
        this.metadata = metadata;
    }

    public static int computeSerializedSize(MapEntryMetadata metadata, Object key, Object value) {
        return WireSizes.computeFieldSize(metadata.keyType, 1, key)
                + WireSizes.computeFieldSize(metadata.valueType, 2, value);
    }
}
