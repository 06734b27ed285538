package unnamed;

/** Metadata a stream listener receives. */
public final class StreamMetadata {
}
