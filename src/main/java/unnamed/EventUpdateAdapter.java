/*
 * Room update adapter that writes every column of an EventRecord back to event_table, finding the
 * row by eventID. Room compiles the UPDATE text from createQuery, then calls the Object overload
 * of bind for each entity, which casts and forwards to the typed bind. The typed bind fills the
 * sixteen placeholders in the column order of the SQL text, so the query and the binding must
 * always be changed together.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class EventUpdateAdapter extends EntityDeletionOrUpdateAdapter {


    public final EventDaoImpl __EventDaoImpl;

    public EventUpdateAdapter(EventDaoImpl roomDB,RoomDatabase roomDatabase) {
        super(roomDatabase);
        __EventDaoImpl = roomDB;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and undo its changes rather
        // than ignore or replace the row; the sixteenth placeholder is the WHERE key.
        return "UPDATE OR ABORT `event_table` SET `eventID` = ?,`event_type` = ?,`event_date` = ?,`event_year` = ?,`event_time` = ?,`event_location` = ?,`event_note` = ?,`event_str_ext_1` = ?,`event_str_ext_2` = ?,`event_str_ext_3` = ?,`event_str_ext_4` = ?,`event_str_ext_5` = ?,`event_int_ext_1` = ?,`event_int_ext_2` = ?,`event_int_ext_3` = ? WHERE `eventID` = ?";
    }

    public void bind(SupportSQLiteStatement statementWrapper, EventRecord entity) {
        SupportSQLiteStatement statement = statementWrapper;
        // Placeholder 1 sets eventID to its own value, so the key column is rewritten unchanged.
        statement.bindLong(1, entity.eventID);
        final String eventType = entity.event_type;
        // Each nullable text column uses bindNull when its field is null, because bindString
        // rejects null values.
        if (eventType == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, eventType);
        }
        final String eventDate = entity.event_date;
        if (eventDate == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, eventDate);
        }
            // Numeric fields are bound directly with no null branch, unlike the text fields.
            statement.bindLong(4, entity.event_year);
        final String eventTime = entity.event_time;
        if (eventTime == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, eventTime);
        }
        final String eventLocation = entity.event_location;
        if (eventLocation == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, eventLocation);
        }
        final String eventNote = entity.event_note;
        if (eventNote == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, eventNote);
        }
        final String eventStrExt1 = entity.event_str_ext_1;
        if (eventStrExt1 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, eventStrExt1);
        }
        final String eventStrExt2 = entity.event_str_ext_2;
        if (eventStrExt2 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, eventStrExt2);
        }
        final String eventStrExt3 = entity.event_str_ext_3;
        if (eventStrExt3 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, eventStrExt3);
        }
        final String eventStrExt4 = entity.event_str_ext_4;
        if (eventStrExt4 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, eventStrExt4);
        }
        final String eventStrExt5 = entity.event_str_ext_5;
        if (eventStrExt5 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, eventStrExt5);
        }


                statement.bindLong(13, entity.event_int_ext_1);

                statement.bindLong(14, entity.event_int_ext_2);

                statement.bindLong(15, entity.event_int_ext_3);
                // Index 16 fills the WHERE clause; if no row has this eventID, nothing is changed.
                statement.bindLong(16, entity.eventID);
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatementWrapper, Object object) {
        // Room's untyped entry point; an argument that is not an EventRecord fails here with
        // ClassCastException.
        bind(sqlStatementWrapper, (EventRecord)object);
    }
}
