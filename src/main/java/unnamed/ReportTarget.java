package unnamed;

/**
 * Something an event reporter sets off when it reports.
 */
public interface ReportTarget {
    void trigger();
}
