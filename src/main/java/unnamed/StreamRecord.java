package unnamed;

/** One record a stream listener receives. */
public final class StreamRecord {
}
