/*
 * Room open-helper delegate for the single medicine_table. It creates the tables and writes a
 * fixed identity hash into room_master_table, and it drops only the medicine table. It forwards
 * onCreate and onOpen to the database's registered callbacks, with onOpen first storing the
 * database and starting its invalidation tracker. validateMigration builds the expected schema
 * column by column and throws when the schema actually found in the database differs.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.gartaza.smsalert.medicinedatabase.MedicineRoomDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class MedicineDatabaseCallback extends RoomOpenHelper.Delegate {
    public final MedicineRoomDatabase_Impl database;

    /**
     * n is the schema version passed up to RoomOpenHelper.Delegate.
     */
    public MedicineDatabaseCallback(MedicineRoomDatabase_Impl medicineRoomDatabase_Impl, int n) {
        super(n);
        this.database = medicineRoomDatabase_Impl;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // IF NOT EXISTS makes this statement repeatable. medicineID is the auto-increment key, and
        // every column listed here must match the map in validateMigration exactly, or validation
        // fails after a migration.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `medicine_table` (`startHour` TEXT, `startMinute` TEXT, `name` TEXT, `dose` TEXT, `timer_id` INTEGER NOT NULL, `medicineID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `medicine_name` TEXT NOT NULL, `medicine_minute` TEXT NOT NULL, `medicine_hour` TEXT NOT NULL, `medicine_dose` TEXT NOT NULL, `medicine_timer_id` INTEGER NOT NULL, `medicine_interval` INTEGER NOT NULL, `medicine_int_ext_4` INTEGER NOT NULL, `medicine_int_ext_5` INTEGER NOT NULL, `medicine_str_ext_1` TEXT, `medicine_str_ext_2` TEXT, `medicine_str_ext_3` TEXT, `medicine_str_ext_4` TEXT, `medicine_str_ext_5` TEXT, `medicine_int_ext_2` INTEGER NOT NULL, `medicine_int_ext_3` INTEGER NOT NULL)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with this id, so running it again still leaves one
        // row.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"251b1febe4870f8dca277d6c7de3962b\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // room_master_table is left in place; only the medicine table is dropped.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `medicine_table`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // mCallbacks is null when no callbacks were registered; otherwise each one is called in
        // list order.
        if (this.database.mCallbacks != null) {
            int n = this.database.mCallbacks.size();
            for (int i = 0; i < n; ++i) {
                ((RoomDatabase.Callback)this.database.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The database is stored before the invalidation tracker and the callbacks run, so both
        // see the open database.
        this.database.mDatabase = supportSQLiteDatabase;
        this.database.internalInitInvalidationTracker(supportSQLiteDatabase);
        if (this.database.mCallbacks != null) {
            int n = this.database.mCallbacks.size();
            for (int i = 0; i < n; ++i) {
                ((RoomDatabase.Callback)this.database.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public void validateMigration(SupportSQLiteDatabase supportSQLiteDatabase) {
        HashMap hashMap = new HashMap(21);
        // Column arguments are name, type, notNull and primary-key position: false means nullable,
        // and 0 means the column is not part of the key.
        hashMap.put("startHour", new TableInfo.Column("startHour", "TEXT", false, 0));
        hashMap.put("startMinute", new TableInfo.Column("startMinute", "TEXT", false, 0));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        hashMap.put("dose", new TableInfo.Column("dose", "TEXT", false, 0));
        hashMap.put("timer_id", new TableInfo.Column("timer_id", "INTEGER", true, 0));
        // Position 1 marks medicineID as the first and only primary-key column.
        hashMap.put("medicineID", new TableInfo.Column("medicineID", "INTEGER", true, 1));
        hashMap.put("medicine_name", new TableInfo.Column("medicine_name", "TEXT", true, 0));
        hashMap.put("medicine_minute", new TableInfo.Column("medicine_minute", "TEXT", true, 0));
        hashMap.put("medicine_hour", new TableInfo.Column("medicine_hour", "TEXT", true, 0));
        hashMap.put("medicine_dose", new TableInfo.Column("medicine_dose", "TEXT", true, 0));
        hashMap.put("medicine_timer_id", new TableInfo.Column("medicine_timer_id", "INTEGER", true, 0));
        hashMap.put("medicine_interval", new TableInfo.Column("medicine_interval", "INTEGER", true, 0));
        hashMap.put("medicine_int_ext_4", new TableInfo.Column("medicine_int_ext_4", "INTEGER", true, 0));
        hashMap.put("medicine_int_ext_5", new TableInfo.Column("medicine_int_ext_5", "INTEGER", true, 0));
        hashMap.put("medicine_str_ext_1", new TableInfo.Column("medicine_str_ext_1", "TEXT", false, 0));
        hashMap.put("medicine_str_ext_2", new TableInfo.Column("medicine_str_ext_2", "TEXT", false, 0));
        hashMap.put("medicine_str_ext_3", new TableInfo.Column("medicine_str_ext_3", "TEXT", false, 0));
        hashMap.put("medicine_str_ext_4", new TableInfo.Column("medicine_str_ext_4", "TEXT", false, 0));
        hashMap.put("medicine_str_ext_5", new TableInfo.Column("medicine_str_ext_5", "TEXT", false, 0));
        hashMap.put("medicine_int_ext_2", new TableInfo.Column("medicine_int_ext_2", "INTEGER", true, 0));
        hashMap.put("medicine_int_ext_3", new TableInfo.Column("medicine_int_ext_3", "INTEGER", true, 0));
        // The foreign-key and index sets are empty, so the real table must have neither for the
        // two schemas to compare equal.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("medicine_table", hashMap, hashSet, hashSet2);
        // read reads the actual schema from the database, and equals then compares its name,
        // columns, foreign keys and indices.
        TableInfo tableInfo2 = TableInfo.read(supportSQLiteDatabase, "medicine_table");
        if (!tableInfo.equals(tableInfo2)) {
            // The message prints the expected and found schemas side by side, and throwing stops
            // the database from opening after a bad migration.
            throw new IllegalStateException("Migration didn't properly handle medicine_table(com.gartaza.smsalert.medicinedatabase.Medicine).\n Expected:\n"
                    + tableInfo + "\n Found:\n" + tableInfo2);
        }
    }
}
