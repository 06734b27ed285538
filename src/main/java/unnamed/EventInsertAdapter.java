/*
 * Room insertion adapter for event_table. createQuery supplies an INSERT with fifteen
 * placeholders, and bind fills them in column order from an EventRecord. Nullable string fields
 * become SQL NULL when null, and the numeric fields are bound as integers with no null check. The
 * DAO passed to the constructor is not kept.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class EventInsertAdapter extends EntityInsertionAdapter<EventRecord> {
    public EventInsertAdapter(EventDaoImpl eventDaoImpl, RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) sends NULL in place of an eventID of 0, and any other id is inserted
        // unchanged. With OR ABORT, a constraint violation aborts this statement and undoes its
        // changes.
        return "INSERT OR ABORT INTO `event_table`(`eventID`,`event_type`,`event_date`,`event_year`,`event_time`,`event_location`,`event_note`,`event_str_ext_1`,`event_str_ext_2`,`event_str_ext_3`,`event_str_ext_4`,`event_str_ext_5`,`event_int_ext_1`,`event_int_ext_2`,`event_int_ext_3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatementWrapper, EventRecord eventRecord) {
        SupportSQLiteStatement statement = sqlStatementWrapper;
        long r0 = eventRecord.eventID;
        statement.bindLong(1, r0);
        // Each string field is checked so that a null value is stored as SQL NULL. The same
        // pattern repeats for indexes 3, 5 and 6 through 12.
        if (eventRecord.event_type == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, eventRecord.event_type);
        }
        if (eventRecord.event_date == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, eventRecord.event_date);
        }
        // event_year is a primitive, so it is always bound as a long. The three int extension
        // fields at indexes 13 to 15 are bound the same way.
        statement.bindLong(4, eventRecord.event_year);
        if (eventRecord.event_time == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, eventRecord.event_time);
        }
        if (eventRecord.event_location == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindString(6, eventRecord.event_location);
        }
        if (eventRecord.event_note == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindString(7, eventRecord.event_note);
        }
        if (eventRecord.event_str_ext_1 == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindString(8, eventRecord.event_str_ext_1);
        }
        if (eventRecord.event_str_ext_2 == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindString(9, eventRecord.event_str_ext_2);
        }
        if (eventRecord.event_str_ext_3 == null) {
            statement.bindNull(10);
        }
        else {
            statement.bindString(10, eventRecord.event_str_ext_3);
        }
        if (eventRecord.event_str_ext_4 == null) {
            statement.bindNull(11);
        }
        else {
            statement.bindString(11, eventRecord.event_str_ext_4);
        }
        if (eventRecord.event_str_ext_5 == null) {
            statement.bindNull(12);
        }
        else {
            statement.bindString(12, eventRecord.event_str_ext_5);
        }
        statement.bindLong(13, eventRecord.event_int_ext_1);
        statement.bindLong(14, eventRecord.event_int_ext_2);
        statement.bindLong(15, eventRecord.event_int_ext_3);
    }
}
