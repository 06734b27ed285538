package unnamed;

/** What a duration message and its builder both read. */
public interface DurationOrBuilder {
}
