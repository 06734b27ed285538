/*
 * Supplies the hooks Room's open helper calls. createAllTables builds event_table and the master
 * table holding the identity hash. onCreate and onOpen forward to the owner database's registered
 * callbacks. validateMigration compares the expected event_table shape with the one on disk.
 * onOpen stores the opened handle on the owner and starts its invalidation tracker before any
 * callback runs.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.gartaza.smsalert.journaldatabase.EventRoomDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, opens and validates the schema of the event table.
 */
public class EventDatabaseOpenHelper extends RoomOpenHelper.Delegate {
    public final EventRoomDatabase_Impl database;

    public EventDatabaseOpenHelper(EventRoomDatabase_Impl database, int version) {
        // Schema version handed to Room's open helper base class.
        super(version);
        this.database = database;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        // A null callback list means none were registered, so nothing is called.
        if (database.mCallbacks != null) {
            int _size = database.mCallbacks.size();
            for (int _i = 0; _i < _size; _i++) {
                ((RoomDatabase.Callback) database.mCallbacks.get(_i)).onCreate(_db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the invalidation tracker starts and the callbacks run, so both act on an
        // owner already holding this handle.
        database.mDatabase = _db;
        database.internalInitInvalidationTracker(_db);
        if (database.mCallbacks != null) {
            int _size = database.mCallbacks.size();
            for (int _i = 0; _i < _size; _i++) {
                ((RoomDatabase.Callback) database.mCallbacks.get(_i)).onOpen(_db);
            }
        }
    }

    @Override
    public void validateMigration(SupportSQLiteDatabase _db) {
        // Expected columns, each given as name, SQL type, not-null flag and primary-key position;
        // the capacity of 15 matches the 15 columns listed.
        final HashMap<String, TableInfo.Column> _columnsEventTable =
                new HashMap<String, TableInfo.Column>(15);
        // EventTable columns
        _columnsEventTable.put("eventID", new TableInfo.Column("eventID", "INTEGER", true, 1));
        _columnsEventTable.put("event_type", new TableInfo.Column("event_type", "TEXT", true, 0));
        _columnsEventTable.put("event_date", new TableInfo.Column("event_date", "TEXT", true, 0));
        _columnsEventTable.put("event_year", new TableInfo.Column("event_year", "INTEGER", true, 0));
        _columnsEventTable.put("event_time", new TableInfo.Column("event_time", "TEXT", true, 0));
        _columnsEventTable.put("event_location", new TableInfo.Column("event_location", "TEXT", false, 0));
        _columnsEventTable.put("event_note", new TableInfo.Column("event_note", "TEXT", false, 0));
        _columnsEventTable.put("event_str_ext_1", new TableInfo.Column("event_str_ext_1", "TEXT", false, 0));
        _columnsEventTable.put("event_str_ext_2", new TableInfo.Column("event_str_ext_2", "TEXT", false, 0));
        _columnsEventTable.put("event_str_ext_3", new TableInfo.Column("event_str_ext_3", "TEXT", false, 0));
        _columnsEventTable.put("event_str_ext_4", new TableInfo.Column("event_str_ext_4", "TEXT", false, 0));
        _columnsEventTable.put("event_str_ext_5", new TableInfo.Column("event_str_ext_5", "TEXT", false, 0));
        // The three integer extension columns are NOT NULL, unlike the five text ones, so every
        // row must supply them.
        _columnsEventTable.put("event_int_ext_1", new TableInfo.Column("event_int_ext_1", "INTEGER", true, 0));
        _columnsEventTable.put("event_int_ext_2", new TableInfo.Column("event_int_ext_2", "INTEGER", true, 0));
        _columnsEventTable.put("event_int_ext_3", new TableInfo.Column("event_int_ext_3", "INTEGER", true, 0));

        // Empty sets: the table is expected to have no foreign keys and no indices.
        final HashSet _foreignKeysEventTable = new HashSet(0);
        final HashSet _indicesEventTable = new HashSet(0);
        final TableInfo _infoEventTable =
                new TableInfo("event_table", _columnsEventTable, _foreignKeysEventTable, _indicesEventTable);
        final TableInfo _existingEventTable = TableInfo.read(_db, "event_table");
        // Any mismatch aborts opening with an exception that shows both the expected and the found
        // table descriptions.
        if (!_infoEventTable.equals(_existingEventTable)) {
            throw new IllegalStateException(
                    "Migration didn't properly handle event_table"
                            + "(com.gartaza.smsalert.journaldatabase.Event)."
                            + "\n"
                            + " Expected:\n"
                            + _infoEventTable
                            + "\n"
                            + " Found:\n"
                            + _existingEventTable);
        }
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // Must stay in step with validateMigration: eventID is the autoincrement primary key, and
        // the NOT NULL columns are exactly the ones flagged true there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_table` (`eventID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_type` TEXT NOT NULL, `event_date` TEXT NOT NULL, `event_year` INTEGER NOT NULL, `event_time` TEXT NOT NULL, `event_location` TEXT, `event_note` TEXT, `event_str_ext_1` TEXT, `event_str_ext_2` TEXT, `event_str_ext_3` TEXT, `event_str_ext_4` TEXT, `event_str_ext_5` TEXT, `event_int_ext_1` INTEGER NOT NULL, `event_int_ext_2` INTEGER NOT NULL, `event_int_ext_3` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps one master row, replacing any earlier hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"bfd802d2cfecd8c009cd8b7a8fe4b59d\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only event_table is dropped; room_master_table stays in place.
        _db.execSQL("DROP TABLE IF EXISTS `event_table`");
    }
}
