package unnamed;

import java.util.ArrayList;

/**
 * A list of journal events (the view model's placeholder list).
 */
public class EventList extends ArrayList<EventRecord> {
}
