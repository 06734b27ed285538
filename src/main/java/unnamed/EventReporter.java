package unnamed;

public interface EventReporter {
  void report(final EventKey eventId, final Object... extensionData);
}
