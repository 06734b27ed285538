/*
 * Room shared statement whose createQuery deletes every row of medicine_table; Room compiles it
 * once and reuses it across calls.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteAllMedicineStatement extends SharedSQLiteStatement {
    public final MedicineDaoImpl daoImpl;

    public DeleteAllMedicineStatement(MedicineDaoImpl daoImpl, RoomDatabase db) {
        super(db);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        // No WHERE clause, so no row is kept.
        return "DELETE FROM medicine_table";
    }
}
