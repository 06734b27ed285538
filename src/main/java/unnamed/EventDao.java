/*
 * Data access contract for stored event records: insert returns a long, queries return plain lists
 * or observable LiveData, and delete takes varargs.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface EventDao {
    long insert(EventRecord event);

    void update(EventRecord event);

    LiveData getOrderedEvents();

    List getSzrEvents();

    List getEventsInDatabase(String eventIdtext);

    List getEvents();

    List getNullEventsInDatabase();

    void deleteEvents(EventRecord... event);

    void deleteAll();

}
