/*
 * Tells Room how to delete event rows: createQuery supplies the DELETE with one placeholder, and
 * bind fills it from each record, so rows are matched by eventID alone.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes event_table rows by their eventID.
 */
public class EventDeletionAdapter extends EntityDeletionOrUpdateAdapter<EventRecord> {
    public final EventDaoImpl daoImpl;

    public EventDeletionAdapter(EventDaoImpl daoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `event_table` WHERE `eventID` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, EventRecord event) {
        // SQLite placeholder indexes start at 1, and this statement has only the one.
        statement.bindLong(1, event.eventID);
    }
}
