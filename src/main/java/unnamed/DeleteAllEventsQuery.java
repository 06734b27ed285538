/*
 * Room shared statement that deletes every row of event_table; Room compiles the SQL from
 * createQuery and reuses the compiled statement between calls.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteAllEventsQuery extends SharedSQLiteStatement {
    public final EventDaoImpl daoImpl;

    public DeleteAllEventsQuery(EventDaoImpl daoImpl, RoomDatabase db) {
        super(db);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM event_table";
    }
}
