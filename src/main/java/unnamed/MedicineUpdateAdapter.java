package unnamed;

/**
 * Binds a MedicineRecord to an UPDATE of medicine_table, and the row is matched by medicineID.
 */
public class MedicineUpdateAdapter extends EntityUpdateAdapter {

    public MedicineUpdateAdapter(MedicineDaoImpl medicineDaoImpl, RoomDb roomDatabase) {
        super(roomDatabase);
        this.owner = medicineDaoImpl;
    }

    public final MedicineDaoImpl owner;

    @Override
    public String createQuery() {
        // With UPDATE OR ABORT, a constraint conflict aborts this statement. The placeholders are
        // numbered 1 to 22 in the order they appear, and the last one is the WHERE key.
        return "UPDATE OR ABORT `medicine_table` SET `startHour` = ?,`startMinute` = ?,`name` = ?,`dose` = ?,`timer_id` = ?,`medicineID` = ?,`medicine_name` = ?,`medicine_minute` = ?,`medicine_hour` = ?,`medicine_dose` = ?,`medicine_timer_id` = ?,`medicine_interval` = ?,`medicine_int_ext_4` = ?,`medicine_int_ext_5` = ?,`medicine_str_ext_1` = ?,`medicine_str_ext_2` = ?,`medicine_str_ext_3` = ?,`medicine_str_ext_4` = ?,`medicine_str_ext_5` = ?,`medicine_int_ext_2` = ?,`medicine_int_ext_3` = ? WHERE `medicineID` = ?";
    }

    /**
     * This bridges the generic signature. Passing anything other than a MedicineRecord throws
     * ClassCastException.
     */
    @Override
    public void bind(SqlStatementWrapper sqlStatementWrapper, Object medicineRecord) {
        bind(sqlStatementWrapper, (MedicineRecord) medicineRecord);
    }

    public void bind(SqlStatementWrapper sqlStatementWrapper, MedicineRecord medicineRecord) {
        FrameworkStatement statement = (FrameworkStatement) sqlStatementWrapper;
        // A null string field binds SQL NULL rather than a string.
        if (medicineRecord.getStartHour() == null) {
            statement.compiled.bindNull(1);
        } else {
            statement.compiled.bindString(1, medicineRecord.getStartHour());
        }
        if (medicineRecord.getStartMinute() == null) {
            statement.compiled.bindNull(2);
        } else {
            statement.compiled.bindString(2, medicineRecord.getStartMinute());
        }
        if (medicineRecord.getName() == null) {
            statement.compiled.bindNull(3);
        } else {
            statement.compiled.bindString(3, medicineRecord.getName());
        }
        if (medicineRecord.getDose() == null) {
            statement.compiled.bindNull(4);
        } else {
            statement.compiled.bindString(4, medicineRecord.getDose());
        }
        // Numeric fields are always bound as longs and are never NULL.
        statement.compiled.bindLong(5, (long) medicineRecord.timer_id);
        // medicineID is bound twice, as the SET value at 6 and the WHERE key at 22, so the id
        // itself keeps its value.
        statement.compiled.bindLong(6, (long) medicineRecord.medicineID);
        if (medicineRecord.medicine_name == null) {
            statement.compiled.bindNull(7);
        } else {
            statement.compiled.bindString(7, medicineRecord.medicine_name);
        }
        if (medicineRecord.medicine_minute == null) {
            statement.compiled.bindNull(8);
        } else {
            statement.compiled.bindString(8, medicineRecord.medicine_minute);
        }
        if (medicineRecord.medicine_hour == null) {
            statement.compiled.bindNull(9);
        } else {
            statement.compiled.bindString(9, medicineRecord.medicine_hour);
        }
        if (medicineRecord.medicine_dose == null) {
            statement.compiled.bindNull(10);
        } else {
            statement.compiled.bindString(10, medicineRecord.medicine_dose);
        }
        statement.compiled.bindLong(11, (long) medicineRecord.medicine_timer_id);
        statement.compiled.bindLong(12, (long) medicineRecord.medicine_interval);
        // The indexes follow the query's column order, not the field names. int_ext_4 and
        // int_ext_5 come at 13 and 14, and int_ext_2 and int_ext_3 come at 20 and 21.
        statement.compiled.bindLong(13, (long) medicineRecord.medicine_int_ext_4);
        statement.compiled.bindLong(14, (long) medicineRecord.medicine_int_ext_5);
        if (medicineRecord.medicine_str_ext_1 == null) {
            statement.compiled.bindNull(15);
        } else {
            statement.compiled.bindString(15, medicineRecord.medicine_str_ext_1);
        }
        if (medicineRecord.medicine_str_ext_2 == null) {
            statement.compiled.bindNull(16);
        } else {
            statement.compiled.bindString(16, medicineRecord.medicine_str_ext_2);
        }
        if (medicineRecord.medicine_str_ext_3 == null) {
            statement.compiled.bindNull(17);
        } else {
            statement.compiled.bindString(17, medicineRecord.medicine_str_ext_3);
        }
        if (medicineRecord.medicine_str_ext_4 == null) {
            statement.compiled.bindNull(18);
        } else {
            statement.compiled.bindString(18, medicineRecord.medicine_str_ext_4);
        }
        if (medicineRecord.medicine_str_ext_5 == null) {
            statement.compiled.bindNull(19);
        } else {
            statement.compiled.bindString(19, medicineRecord.medicine_str_ext_5);
        }
        statement.compiled.bindLong(20, (long) medicineRecord.medicine_int_ext_2);
        statement.compiled.bindLong(21, (long) medicineRecord.medicine_int_ext_3);
        statement.compiled.bindLong(22, (long) medicineRecord.medicineID);
    }
}
