/*
 * Reads and writes event_table rows through a Room database. Each write runs inside a transaction
 * that commits only when setTransactionSuccessful is reached before endTransaction, so an
 * exception rolls the change back. Synchronous reads acquire a pooled RoomSQLiteQuery and run it
 * on the calling thread. They copy every row into a new EventRecord using column indexes looked up
 * by name, then close the cursor and release the query in finally. getOrderedEvents instead passes
 * its query to EventListQuery and returns a LiveData. The adapters and the delete-all statement
 * are built once in the constructor and reused by every call.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class EventDaoImpl implements EventDao {
    /**
     * Shared by every method here: all transactions and cursor queries run on it, and
     * getOrderedEvents takes its query executor from it.
     */
    public final RoomDatabase __db;
    /**
     * Used only by insert, which asks it for the new row id.
     */
    public final EntityInsertionAdapter __insertionAdapterOfEvent;
    /**
     * Used only by deleteEvents, to delete a whole array of records in one call.
     */
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfEvent;
    /**
     * Used only by update, one record per call.
     */
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfEvent;
    /**
     * A single reusable statement: each acquire in deleteAll is paired with a release in finally,
     * so the next call can get it back.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Each adapter is given this DAO and the same database, so every write the class makes goes to
     * the database passed here.
     */
    public EventDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfEvent = new EventInsertAdapter(this, roomDatabase);
        this.__deletionAdapterOfEvent = new EventDeletionAdapter(this, roomDatabase);
        this.__updateAdapterOfEvent = new EventUpdateAdapter(this, roomDatabase);
        this.__preparedStmtOfDeleteAll = new DeleteAllEventsQuery(this, roomDatabase);
    }

    @Override
    public void deleteAll() {
        SupportSQLiteStatement statementWrapper = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        SupportSQLiteStatement statement = (SupportSQLiteStatement) statementWrapper;
        try {
            // The number of rows it reports as deleted is dropped, so deleting from an empty table
            // looks the same to the caller as deleting many rows.
            statement.executeUpdateDelete();
            // Marking success is the last step inside try, so if executeUpdateDelete throws,
            // endTransaction rolls the delete back and the table keeps its rows.
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction comes before release, so the statement goes back to the shared holder
            // only after the transaction is closed, and both happen even when the delete throws.
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statementWrapper);
        }
    }

    @Override
    public void deleteEvents(EventRecord... events) {
        // Wrapping handleMultiple in one transaction means every record in the array is deleted
        // or, if any deletion throws, none is; an empty array commits an empty transaction.
        this.__db.beginTransaction();
        try {
            // handleMultiple binds and runs the adapter's delete statement once for each element
            // of the array.
            this.__deletionAdapterOfEvent.handleMultiple(events);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List getEvents() {
        // Newest first: rows sort by event_year, ties by event_date, then by event_time, all
        // descending, so a row with a larger event_year precedes every row with a smaller one
        // regardless of its date.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from event_table ORDER BY event_year DESC, event_date DESC, event_time DESC", 0);
        // The query runs synchronously on the calling thread, and the cursor must stay open until
        // every row has been copied below.
        Cursor columnIndexOrThrow = this.__db.query(acquire);
        try {
                // Indexes are resolved by column name once, before the loop; getColumnIndexOrThrow
                // throws IllegalArgumentException if any of the fifteen columns is missing from
                // the result, and the finally block still closes the cursor.
                int roomDatabase_Impl = columnIndexOrThrow.getColumnIndexOrThrow("eventID");
                int roomDatabase_Impl2 = columnIndexOrThrow.getColumnIndexOrThrow("event_type");
                int roomDatabase_Impl3 = columnIndexOrThrow.getColumnIndexOrThrow("event_date");
                int roomDatabase_Impl4 = columnIndexOrThrow.getColumnIndexOrThrow("event_year");
                int roomDatabase_Impl5 = columnIndexOrThrow.getColumnIndexOrThrow("event_time");
                int roomDatabase_Impl6 = columnIndexOrThrow.getColumnIndexOrThrow("event_location");
                int roomDatabase_Impl7 = columnIndexOrThrow.getColumnIndexOrThrow("event_note");
                int roomDatabase_Impl8 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_1");
                int roomDatabase_Impl9 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_2");
                int roomDatabase_Impl10 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_3");
                int roomDatabase_Impl11 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_4");
                int roomDatabase_Impl12 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_5");
                int roomDatabase_Impl13 = columnIndexOrThrow.getColumnIndexOrThrow("event_int_ext_1");
                int roomDatabase_Impl14 = columnIndexOrThrow.getColumnIndexOrThrow("event_int_ext_2");
                int roomDatabase_Impl15 = columnIndexOrThrow.getColumnIndexOrThrow("event_int_ext_3");
                // Capacity is the row count, so the list never grows inside the loop; with no rows
                // the method returns an empty list, not null.
                ArrayList arrayList = new ArrayList(columnIndexOrThrow.getCount());
                // moveToNext starts before the first row and returns false after the last, so each
                // row is visited exactly once.
                while (columnIndexOrThrow.moveToNext()) {
                    EventRecord event = new EventRecord();
                    event.eventID = columnIndexOrThrow.getInt(roomDatabase_Impl);
                    event.event_type = columnIndexOrThrow.getString(roomDatabase_Impl2);
                    event.event_date = columnIndexOrThrow.getString(roomDatabase_Impl3);
                    event.event_year = columnIndexOrThrow.getInt(roomDatabase_Impl4);
                    event.event_time = columnIndexOrThrow.getString(roomDatabase_Impl5);
                    event.event_location = columnIndexOrThrow.getString(roomDatabase_Impl6);
                    event.event_note = columnIndexOrThrow.getString(roomDatabase_Impl7);
                    event.event_str_ext_1 = columnIndexOrThrow.getString(roomDatabase_Impl8);
                    event.event_str_ext_2 = columnIndexOrThrow.getString(roomDatabase_Impl9);
                    event.event_str_ext_3 = columnIndexOrThrow.getString(roomDatabase_Impl10);
                    event.event_str_ext_4 = columnIndexOrThrow.getString(roomDatabase_Impl11);
                    event.event_str_ext_5 = columnIndexOrThrow.getString(roomDatabase_Impl12);
                    event.event_int_ext_1 = columnIndexOrThrow.getInt(roomDatabase_Impl13);
                    event.event_int_ext_2 = columnIndexOrThrow.getInt(roomDatabase_Impl14);
                    event.event_int_ext_3 = columnIndexOrThrow.getInt(roomDatabase_Impl15);
                    arrayList.add(event);
                }
                return arrayList;
        } finally {
            // The cursor is closed and the query returned on every exit path, including a thrown
            // column lookup.
            columnIndexOrThrow.close();
            // release hands the query object back to Room's shared pool; it must not be used after
            // this.
            acquire.release();
        }
    }

    @Override
    public List getEventsInDatabase(String eventStrExt) {
        // The 1 passed to acquire is the argument count and matches the single (?) placeholder
        // bound below; bind positions start at 1.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from event_table where event_str_ext_2 = (?)", 1);
        // A null filter binds SQL NULL, and event_str_ext_2 = NULL is never true in SQL, so a null
        // argument yields an empty list; rows with a null event_str_ext_2 are read by
        // getNullEventsInDatabase instead.
        if (eventStrExt == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, eventStrExt);
        }
        Cursor columnIndexOrThrow = this.__db.query(acquire);
        try {
                int roomDatabase_Impl = columnIndexOrThrow.getColumnIndexOrThrow("eventID");
                int roomDatabase_Impl2 = columnIndexOrThrow.getColumnIndexOrThrow("event_type");
                int roomDatabase_Impl3 = columnIndexOrThrow.getColumnIndexOrThrow("event_date");
                int roomDatabase_Impl4 = columnIndexOrThrow.getColumnIndexOrThrow("event_year");
                int roomDatabase_Impl5 = columnIndexOrThrow.getColumnIndexOrThrow("event_time");
                int roomDatabase_Impl6 = columnIndexOrThrow.getColumnIndexOrThrow("event_location");
                int roomDatabase_Impl7 = columnIndexOrThrow.getColumnIndexOrThrow("event_note");
                int roomDatabase_Impl8 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_1");
                int roomDatabase_Impl9 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_2");
                int roomDatabase_Impl10 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_3");
                int roomDatabase_Impl11 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_4");
                int roomDatabase_Impl12 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_5");
                int roomDatabase_Impl13 = columnIndexOrThrow.getColumnIndexOrThrow("event_int_ext_1");
                int roomDatabase_Impl14 = columnIndexOrThrow.getColumnIndexOrThrow("event_int_ext_2");
                int roomDatabase_Impl15 = columnIndexOrThrow.getColumnIndexOrThrow("event_int_ext_3");
                ArrayList arrayList = new ArrayList(columnIndexOrThrow.getCount());
                while (columnIndexOrThrow.moveToNext()) {
                    EventRecord event = new EventRecord();
                    event.eventID = columnIndexOrThrow.getInt(roomDatabase_Impl);
                    event.event_type = columnIndexOrThrow.getString(roomDatabase_Impl2);
                    event.event_date = columnIndexOrThrow.getString(roomDatabase_Impl3);
                    event.event_year = columnIndexOrThrow.getInt(roomDatabase_Impl4);
                    event.event_time = columnIndexOrThrow.getString(roomDatabase_Impl5);
                    event.event_location = columnIndexOrThrow.getString(roomDatabase_Impl6);
                    event.event_note = columnIndexOrThrow.getString(roomDatabase_Impl7);
                    event.event_str_ext_1 = columnIndexOrThrow.getString(roomDatabase_Impl8);
                    event.event_str_ext_2 = columnIndexOrThrow.getString(roomDatabase_Impl9);
                    event.event_str_ext_3 = columnIndexOrThrow.getString(roomDatabase_Impl10);
                    event.event_str_ext_4 = columnIndexOrThrow.getString(roomDatabase_Impl11);
                    event.event_str_ext_5 = columnIndexOrThrow.getString(roomDatabase_Impl12);
                    event.event_int_ext_1 = columnIndexOrThrow.getInt(roomDatabase_Impl13);
                    event.event_int_ext_2 = columnIndexOrThrow.getInt(roomDatabase_Impl14);
                    event.event_int_ext_3 = columnIndexOrThrow.getInt(roomDatabase_Impl15);
                    arrayList.add(event);
                }
                return arrayList;
        } finally {
            columnIndexOrThrow.close();
            acquire.release();
        }
    }

    @Override
    public List getNullEventsInDatabase() {
        // IS NULL matches rows whose event_str_ext_2 holds NULL, the case an = comparison cannot
        // match.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from event_table where event_str_ext_2 is Null", 0);
        Cursor columnIndexOrThrow = this.__db.query(acquire);
        try {
                int roomDatabase_Impl = columnIndexOrThrow.getColumnIndexOrThrow("eventID");
                int roomDatabase_Impl2 = columnIndexOrThrow.getColumnIndexOrThrow("event_type");
                int roomDatabase_Impl3 = columnIndexOrThrow.getColumnIndexOrThrow("event_date");
                int roomDatabase_Impl4 = columnIndexOrThrow.getColumnIndexOrThrow("event_year");
                int roomDatabase_Impl5 = columnIndexOrThrow.getColumnIndexOrThrow("event_time");
                int roomDatabase_Impl6 = columnIndexOrThrow.getColumnIndexOrThrow("event_location");
                int roomDatabase_Impl7 = columnIndexOrThrow.getColumnIndexOrThrow("event_note");
                int roomDatabase_Impl8 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_1");
                int roomDatabase_Impl9 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_2");
                int roomDatabase_Impl10 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_3");
                int roomDatabase_Impl11 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_4");
                int roomDatabase_Impl12 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_5");
                int roomDatabase_Impl13 = columnIndexOrThrow.getColumnIndexOrThrow("event_int_ext_1");
                int roomDatabase_Impl14 = columnIndexOrThrow.getColumnIndexOrThrow("event_int_ext_2");
                int roomDatabase_Impl15 = columnIndexOrThrow.getColumnIndexOrThrow("event_int_ext_3");
                ArrayList arrayList = new ArrayList(columnIndexOrThrow.getCount());
                while (columnIndexOrThrow.moveToNext()) {
                    EventRecord event = new EventRecord();
                    event.eventID = columnIndexOrThrow.getInt(roomDatabase_Impl);
                    event.event_type = columnIndexOrThrow.getString(roomDatabase_Impl2);
                    event.event_date = columnIndexOrThrow.getString(roomDatabase_Impl3);
                    event.event_year = columnIndexOrThrow.getInt(roomDatabase_Impl4);
                    event.event_time = columnIndexOrThrow.getString(roomDatabase_Impl5);
                    event.event_location = columnIndexOrThrow.getString(roomDatabase_Impl6);
                    event.event_note = columnIndexOrThrow.getString(roomDatabase_Impl7);
                    event.event_str_ext_1 = columnIndexOrThrow.getString(roomDatabase_Impl8);
                    event.event_str_ext_2 = columnIndexOrThrow.getString(roomDatabase_Impl9);
                    event.event_str_ext_3 = columnIndexOrThrow.getString(roomDatabase_Impl10);
                    event.event_str_ext_4 = columnIndexOrThrow.getString(roomDatabase_Impl11);
                    event.event_str_ext_5 = columnIndexOrThrow.getString(roomDatabase_Impl12);
                    event.event_int_ext_1 = columnIndexOrThrow.getInt(roomDatabase_Impl13);
                    event.event_int_ext_2 = columnIndexOrThrow.getInt(roomDatabase_Impl14);
                    event.event_int_ext_3 = columnIndexOrThrow.getInt(roomDatabase_Impl15);
                    arrayList.add(event);
                }
                return arrayList;
        } finally {
            columnIndexOrThrow.close();
            acquire.release();
        }
    }

    @Override
    public LiveData getOrderedEvents() {
        // Same SQL and order as getEvents, but nothing runs here: the query goes to EventListQuery
        // together with the database's query executor, and the LiveData it builds is returned.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from event_table ORDER BY event_year DESC, event_date DESC, event_time DESC", 0);
        // Unlike the synchronous readers, this method does not release the acquired query, so it
        // stays held by the EventListQuery instance.
        return new EventListQuery(this, this.__db.getQueryExecutor(), acquire).getLiveData();
    }

    @Override
    public List getSzrEvents() {
        // IS with a non-null literal compares like =, and under SQLite's default binary collation
        // the match is case-sensitive, so a row typed 'seizure' is not returned.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from event_table where event_type is 'Seizure'", 0);
        Cursor columnIndexOrThrow = this.__db.query(acquire);
        try {
                int roomDatabase_Impl = columnIndexOrThrow.getColumnIndexOrThrow("eventID");
                int roomDatabase_Impl2 = columnIndexOrThrow.getColumnIndexOrThrow("event_type");
                int roomDatabase_Impl3 = columnIndexOrThrow.getColumnIndexOrThrow("event_date");
                int roomDatabase_Impl4 = columnIndexOrThrow.getColumnIndexOrThrow("event_year");
                int roomDatabase_Impl5 = columnIndexOrThrow.getColumnIndexOrThrow("event_time");
                int roomDatabase_Impl6 = columnIndexOrThrow.getColumnIndexOrThrow("event_location");
                int roomDatabase_Impl7 = columnIndexOrThrow.getColumnIndexOrThrow("event_note");
                int roomDatabase_Impl8 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_1");
                int roomDatabase_Impl9 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_2");
                int roomDatabase_Impl10 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_3");
                int roomDatabase_Impl11 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_4");
                int roomDatabase_Impl12 = columnIndexOrThrow.getColumnIndexOrThrow("event_str_ext_5");
                int roomDatabase_Impl13 = columnIndexOrThrow.getColumnIndexOrThrow("event_int_ext_1");
                int roomDatabase_Impl14 = columnIndexOrThrow.getColumnIndexOrThrow("event_int_ext_2");
                int roomDatabase_Impl15 = columnIndexOrThrow.getColumnIndexOrThrow("event_int_ext_3");
                ArrayList arrayList = new ArrayList(columnIndexOrThrow.getCount());
                while (columnIndexOrThrow.moveToNext()) {
                    EventRecord event = new EventRecord();
                    event.eventID = columnIndexOrThrow.getInt(roomDatabase_Impl);
                    event.event_type = columnIndexOrThrow.getString(roomDatabase_Impl2);
                    event.event_date = columnIndexOrThrow.getString(roomDatabase_Impl3);
                    event.event_year = columnIndexOrThrow.getInt(roomDatabase_Impl4);
                    event.event_time = columnIndexOrThrow.getString(roomDatabase_Impl5);
                    event.event_location = columnIndexOrThrow.getString(roomDatabase_Impl6);
                    event.event_note = columnIndexOrThrow.getString(roomDatabase_Impl7);
                    event.event_str_ext_1 = columnIndexOrThrow.getString(roomDatabase_Impl8);
                    event.event_str_ext_2 = columnIndexOrThrow.getString(roomDatabase_Impl9);
                    event.event_str_ext_3 = columnIndexOrThrow.getString(roomDatabase_Impl10);
                    event.event_str_ext_4 = columnIndexOrThrow.getString(roomDatabase_Impl11);
                    event.event_str_ext_5 = columnIndexOrThrow.getString(roomDatabase_Impl12);
                    event.event_int_ext_1 = columnIndexOrThrow.getInt(roomDatabase_Impl13);
                    event.event_int_ext_2 = columnIndexOrThrow.getInt(roomDatabase_Impl14);
                    event.event_int_ext_3 = columnIndexOrThrow.getInt(roomDatabase_Impl15);
                    arrayList.add(event);
                }
                return arrayList;
        } finally {
            columnIndexOrThrow.close();
            acquire.release();
        }
    }

    @Override
    public long insert(EventRecord event) {
        this.__db.beginTransaction();
        try {
            // The id comes back from the adapter inside the transaction; if the insert throws,
            // setTransactionSuccessful is skipped and nothing is stored.
            long insertAndReturnId = this.__insertionAdapterOfEvent.insertAndReturnId(event);
            this.__db.setTransactionSuccessful();
            // Returning inside try still runs the finally block first, so the transaction is
            // committed before the caller receives the id.
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(EventRecord event) {
        this.__db.beginTransaction();
        try {
            // handle reports how many rows it changed, but the count is dropped; an update that
            // matches no row changes nothing and raises no error.
            this.__updateAdapterOfEvent.handle(event);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
