package unnamed;

/** Where a route callback's result task comes from. */
public interface ResultTaskSource {
}
