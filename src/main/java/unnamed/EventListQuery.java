/*
 * Room LiveData computation that turns the rows of a prepared query into EventRecord objects. On
 * the first compute it registers an EventTableObserver for event_table with the database's
 * invalidation tracker. Each compute then runs the statement, maps fifteen named columns by index
 * and closes the cursor. The statement is kept for reuse and is released only at finalization.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class EventListQuery extends ComputableLiveData<List<EventRecord>> {
    public final EventDaoImpl daoImpl;
    public final RoomSQLiteQuery statement;
    /**
     * ComputableLiveData runs compute on this executor, so the executor decides which thread
     * queries the database.
     */
    public EventListQuery(EventDaoImpl daoImpl, Executor executor, RoomSQLiteQuery statement){
        super(executor);
        this.daoImpl = daoImpl;
        this.statement = statement;
    }

    @Override
    public List<EventRecord> compute(){
        // Created once: the null check stops repeated computes from adding more observers, and the
        // field holds a strong reference because the tracker keeps only a weak one.
        if(observer == null){
            observer = new EventTableObserver(this, "event_table");
            daoImpl.__db.getInvalidationTracker().addWeakObserver(observer);
        }
        Cursor cursor = daoImpl.__db.query(statement);
        try {
            // Indexes are resolved once before the loop; a missing column throws
            // IllegalArgumentException before any row is read.
            int column = cursor.getColumnIndexOrThrow("eventID");
            int column2 = cursor.getColumnIndexOrThrow("event_type");
            int column3 = cursor.getColumnIndexOrThrow("event_date");
            int column4 = cursor.getColumnIndexOrThrow("event_year");
            int column5 = cursor.getColumnIndexOrThrow("event_time");
            int column6 = cursor.getColumnIndexOrThrow("event_location");
            int column7 = cursor.getColumnIndexOrThrow("event_note");
            int column8 = cursor.getColumnIndexOrThrow("event_str_ext_1");
            int column9 = cursor.getColumnIndexOrThrow("event_str_ext_2");
            int column10 = cursor.getColumnIndexOrThrow("event_str_ext_3");
            int column11 = cursor.getColumnIndexOrThrow("event_str_ext_4");
            int column12 = cursor.getColumnIndexOrThrow("event_str_ext_5");
            int column13 = cursor.getColumnIndexOrThrow("event_int_ext_1");
            int column14 = cursor.getColumnIndexOrThrow("event_int_ext_2");
            int column15 = cursor.getColumnIndexOrThrow("event_int_ext_3");
            // Sized from the row count, so an empty result gives an empty list rather than null.
            ArrayList<EventRecord> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                EventRecord record = new EventRecord();
                record.eventID = cursor.getInt(column);
                record.event_type = cursor.getString(column2);
                record.event_date = cursor.getString(column3);
                record.event_year = cursor.getInt(column4);
                record.event_time = cursor.getString(column5);
                record.event_location = cursor.getString(column6);
                record.event_note = cursor.getString(column7);
                record.event_str_ext_1 = cursor.getString(column8);
                record.event_str_ext_2 = cursor.getString(column9);
                record.event_str_ext_3 = cursor.getString(column10);
                record.event_str_ext_4 = cursor.getString(column11);
                record.event_str_ext_5 = cursor.getString(column12);
                record.event_int_ext_1 = cursor.getInt(column13);
                record.event_int_ext_2 = cursor.getInt(column14);
                record.event_int_ext_3 = cursor.getInt(column15);
                arrayList.add(record);
            }
            return arrayList;
        } finally {
            // Runs even when a column lookup throws, so the cursor is closed on every path.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Released here rather than after each compute, because every recompute reuses the same
        // statement.
        statement.release();
    }

    public InvalidationTracker.Observer observer;


}
