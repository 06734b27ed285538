/*
 * Implements EventReporter by ignoring the stored action and every argument and simply calling
 * trigger on the given listener.
 */
package unnamed;

public final class ActionDispatcher implements EventReporter {
    public final String action;

    public ActionDispatcher(String action) {
        this.action = action;
    }

    @Override
    public final void report(ReportTarget listener, Object... args) {
        listener.trigger();
    }
}
