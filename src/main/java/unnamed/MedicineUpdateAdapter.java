/*
 * Room update adapter for medicine records. createQuery supplies an UPDATE statement over the
 * medicine table's columns, and bind fills its placeholders from one record. The generic bind
 * casts its argument to MedicineRecord and delegates to the typed overload. The bind order must
 * match the column order in the SQL text.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class MedicineUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public MedicineUpdateAdapter(MedicineDaoImpl medicineDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.owner = medicineDaoImpl;
    }

    public final MedicineDaoImpl owner;

    @Override
    public String createQuery() {
        // UPDATE OR ABORT aborts the statement on a constraint violation. Placeholders 1 to 21 are
        // the SET values and placeholder 22 is the WHERE key, so adding a column shifts the key's
        // index.
        return "UPDATE OR ABORT `medicine_table` SET `startHour` = ?,`startMinute` = ?,`name` = ?,`dose` = ?,`timer_id` = ?,`medicineID` = ?,`medicine_name` = ?,`medicine_minute` = ?,`medicine_hour` = ?,`medicine_dose` = ?,`medicine_timer_id` = ?,`medicine_interval` = ?,`medicine_int_ext_4` = ?,`medicine_int_ext_5` = ?,`medicine_str_ext_1` = ?,`medicine_str_ext_2` = ?,`medicine_str_ext_3` = ?,`medicine_str_ext_4` = ?,`medicine_str_ext_5` = ?,`medicine_int_ext_2` = ?,`medicine_int_ext_3` = ? WHERE `medicineID` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatementWrapper, Object medicineRecord) {
        // Passing anything other than a MedicineRecord throws ClassCastException at this cast.
        bind(sqlStatementWrapper, (MedicineRecord) medicineRecord);
    }

    public void bind(SupportSQLiteStatement sqlStatementWrapper, MedicineRecord medicineRecord) {
        SupportSQLiteStatement statement = sqlStatementWrapper;
        // Each nullable string field binds SQL NULL when it is absent, because bindString does not
        // accept null.
        if (medicineRecord.getStartHour() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, medicineRecord.getStartHour());
        }
        if (medicineRecord.getStartMinute() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, medicineRecord.getStartMinute());
        }
        if (medicineRecord.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, medicineRecord.getName());
        }
        if (medicineRecord.getDose() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, medicineRecord.getDose());
        }
        // Numeric fields are widened to long and always bound as values, so these columns are
        // never set to NULL.
        statement.bindLong(5, (long) medicineRecord.timer_id);
        // medicineID is written back as its own value, and the same value selects the row at
        // placeholder 22.
        statement.bindLong(6, (long) medicineRecord.medicineID);
        if (medicineRecord.medicine_name == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, medicineRecord.medicine_name);
        }
        if (medicineRecord.medicine_minute == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, medicineRecord.medicine_minute);
        }
        if (medicineRecord.medicine_hour == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, medicineRecord.medicine_hour);
        }
        if (medicineRecord.medicine_dose == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, medicineRecord.medicine_dose);
        }
        statement.bindLong(11, (long) medicineRecord.medicine_timer_id);
        statement.bindLong(12, (long) medicineRecord.medicine_interval);
        // The extension columns are out of numeric order: int_ext_4 and int_ext_5 come before the
        // string extensions, and int_ext_2 and int_ext_3 come after them. This matches the SQL
        // text.
        statement.bindLong(13, (long) medicineRecord.medicine_int_ext_4);
        statement.bindLong(14, (long) medicineRecord.medicine_int_ext_5);
        if (medicineRecord.medicine_str_ext_1 == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, medicineRecord.medicine_str_ext_1);
        }
        if (medicineRecord.medicine_str_ext_2 == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, medicineRecord.medicine_str_ext_2);
        }
        if (medicineRecord.medicine_str_ext_3 == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, medicineRecord.medicine_str_ext_3);
        }
        if (medicineRecord.medicine_str_ext_4 == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, medicineRecord.medicine_str_ext_4);
        }
        if (medicineRecord.medicine_str_ext_5 == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, medicineRecord.medicine_str_ext_5);
        }
        statement.bindLong(20, (long) medicineRecord.medicine_int_ext_2);
        statement.bindLong(21, (long) medicineRecord.medicine_int_ext_3);
        // The key is bound last, so the update targets the row whose medicineID equals the
        // record's; if no row matches, nothing changes.
        statement.bindLong(22, (long) medicineRecord.medicineID);
    }
}
