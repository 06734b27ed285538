package unnamed;

public class MetadataWrapper {
}
