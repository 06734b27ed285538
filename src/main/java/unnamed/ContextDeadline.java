package unnamed;

/** A point in time after which a call context counts as expired. */
public final class ContextDeadline {
}
