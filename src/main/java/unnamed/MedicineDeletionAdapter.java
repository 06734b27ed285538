/*
 * Supplies Room with the DELETE statement for medicine_table and binds a record's medicineID to
 * it, so a delete matches by id alone.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes medicine_table rows by their medicineID.
 */
public class MedicineDeletionAdapter extends EntityDeletionOrUpdateAdapter<MedicineRecord> {
    public final MedicineDaoImpl daoImpl;

    public MedicineDeletionAdapter(MedicineDaoImpl daoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `medicine_table` WHERE `medicineID` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, MedicineRecord medicine) {
        // SQLite parameters are 1-based, so index 1 is the statement's only placeholder; no other
        // field of the record is read.
        statement.bindLong(1, medicine.medicineID);
    }
}
