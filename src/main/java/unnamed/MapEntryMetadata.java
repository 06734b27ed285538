package unnamed;

public class MapEntryMetadata {
}
