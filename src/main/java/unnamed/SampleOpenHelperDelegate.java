/*
 * Room open-helper delegate for the sample database: createAllTables builds sample_table and
 * Room's master table, dropAllTables removes sample_table, and onCreate and onOpen pass the
 * database to each callback registered on SampleRoomDatabase_Impl.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.gartaza.smsalert.sampledatabase.SampleRoomDatabase_Impl;

import java.util.List;

/**
 * Creates, drops and opens sample_table for SampleRoomDatabase_Impl.
 */
public class SampleOpenHelperDelegate extends androidx.room.RoomOpenHelper.Delegate {
    public final SampleRoomDatabase_Impl database;

    public SampleOpenHelperDelegate(SampleRoomDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Text columns accept NULL, the three integer extension columns are NOT NULL, and
        // AUTOINCREMENT keeps ids of deleted rows from being reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sample_table` (`sampleID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sample_type` TEXT, `sample_date` TEXT, `sample_data` TEXT, `sample_note` TEXT, `sample_str_ext_1` TEXT, `sample_str_ext_2` TEXT, `sample_str_ext_3` TEXT, `sample_str_ext_4` TEXT, `sample_str_ext_5` TEXT, `sample_int_ext_1` INTEGER NOT NULL, `sample_int_ext_2` INTEGER NOT NULL, `sample_int_ext_3` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema's identity hash, which Room compares on later opens to detect a
        // mismatch; OR REPLACE keeps it to one row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a89ac19c020ed906a31a214fb603b439')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `sample_table`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List callbacks = SampleRoomDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The database is handed to SampleRoomDatabase_Impl before the callbacks run, so they can
        // already use it.
        SampleRoomDatabase_Impl.setDatabase(database, db);
        List callbacks = SampleRoomDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onOpen(db);
            }
        }
    }
}
