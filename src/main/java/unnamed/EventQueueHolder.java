package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The events waiting to be reported, oldest first.
 */
public final class EventQueueHolder {
    public final List<ReportTarget> events = new ArrayList<>();
}
