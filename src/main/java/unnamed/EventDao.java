package unnamed;

import java.util.List;

public interface EventDao {
    long insert(Event event);

    void update(Event event);

    LiveResult getOrderedEvents();

    List getSzrEvents();

    List getEventsInDatabase(String eventIdtext);

    List getEvents();

    List getNullEventsInDatabase();

    void deleteEvents(Event... event);

    void deleteAll();

}
