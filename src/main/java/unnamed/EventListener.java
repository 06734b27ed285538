/*
 * Reporter that triggers the given target and ignores the extra arguments; name is only stored.
 */
package unnamed;

public final class EventListener implements EventReporter {
    public final String name;

    @Override
    public final void report(ReportTarget t, Object... args) {
        t.trigger();
    }

    public EventListener(String name) {
        this.name = name;
    }
}
