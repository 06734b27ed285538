package unnamed;

/** The key encapsulation parameters a key gives, wrapped as its primitive. */
public final class MetadataWrapper {
    public final RecordMetadata metadata;

    public MetadataWrapper(RecordMetadata metadata) {
        this.metadata = metadata;
    }
}
