/*
 * Reports an event to a target together with any number of extra values.
 */
package unnamed;

public interface EventReporter {
  void report(final ReportTarget eventId, final Object... extensionData);
}
