/*
 * Room-backed LiveData that maps every row of a medicine query into MedicineRecord objects. The
 * first compute() registers an InvalidationObserver2 for medicine_table with the database's
 * invalidation tracker, so later changes to that table can reach this object. Each compute() then
 * runs the stored statement and maps each cursor row. The statement is kept for the object's whole
 * life, since every recompute re-runs it, and is released only in finalize().
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MedicineListLiveData extends ComputableLiveData<List<MedicineRecord>> {
        public final RoomSQLiteQuery statement;
        /**
         * Created by the first compute() and reused after, so the observer is added to the tracker
         * only once.
         */
        public InvalidationTracker.Observer _observer;
        public final MedicineDaoImpl daoImpl;

        public MedicineListLiveData(MedicineDaoImpl daoImpl, Executor executor,
                             RoomSQLiteQuery statement) {
            super(executor);
            this.daoImpl = daoImpl;
            this.statement = statement;
        }

        @Override
        public List<MedicineRecord> compute() {
            if (_observer == null) {
                _observer = new InvalidationObserver2(this, "medicine_table");
                daoImpl.__db.getInvalidationTracker().addObserver(_observer);
            }
            Cursor cursor = daoImpl.__db.query(statement);
            try {
                // Column indexes are looked up once before the loop; getColumnIndexOrThrow throws
                // IllegalArgumentException if the result lacks any of these columns, so the
                // statement must select all of them.
                int startHourCol = cursor.getColumnIndexOrThrow("startHour");
                int startMinuteCol = cursor.getColumnIndexOrThrow("startMinute");
                int nameCol = cursor.getColumnIndexOrThrow("name");
                int doseCol = cursor.getColumnIndexOrThrow("dose");
                int medicienTimerColumn = cursor.getColumnIndexOrThrow("timer_id");
                int medCol = cursor.getColumnIndexOrThrow("medicineID");
                int medNameCol = cursor.getColumnIndexOrThrow("medicine_name");
                int medMinCol = cursor.getColumnIndexOrThrow("medicine_minute");
                int medHourCol = cursor.getColumnIndexOrThrow("medicine_hour");
                int medDoseCol = cursor.getColumnIndexOrThrow("medicine_dose");
                int medTimerCol = cursor.getColumnIndexOrThrow("medicine_timer_id");
                int intervalCol = cursor.getColumnIndexOrThrow("medicine_interval");
                // Variable names do not follow the column numbers: medInt1Col and medInt2Col read
                // medicine_int_ext_4 and _5, while medInt3Col and medInt4Col read
                // medicine_int_ext_2 and _3; the assignments below pair each with the same-named
                // field.
                int medInt1Col = cursor.getColumnIndexOrThrow("medicine_int_ext_4");
                int medInt2Col = cursor.getColumnIndexOrThrow("medicine_int_ext_5");
                int medStr1Col = cursor.getColumnIndexOrThrow("medicine_str_ext_1");
                int medStr2Col = cursor.getColumnIndexOrThrow("medicine_str_ext_2");
                int medStr3Col = cursor.getColumnIndexOrThrow("medicine_str_ext_3");
                int medStr4Col = cursor.getColumnIndexOrThrow("medicine_str_ext_4");
                int medStr5Col = cursor.getColumnIndexOrThrow("medicine_str_ext_5");
                int medInt3Col = cursor.getColumnIndexOrThrow("medicine_int_ext_2");
                int medInt4Col = cursor.getColumnIndexOrThrow("medicine_int_ext_3");
                // Presized to the row count; an empty result gives an empty list, not null.
                ArrayList<MedicineRecord> records = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    MedicineRecord medEntity = new MedicineRecord();
                    medEntity.setStartHour(cursor.getString(startHourCol));
                    medEntity.setStartMinute(cursor.getString(startMinuteCol));
                    medEntity.setName(cursor.getString(nameCol));
                    medEntity.setDose(cursor.getString(doseCol));
                    // The first four columns go through setters, the rest are written straight to
                    // public fields.
                    medEntity.timer_id = cursor.getInt(medicienTimerColumn);
                    medEntity.medicineID = cursor.getInt(medCol);
                    medEntity.medicine_name = cursor.getString(medNameCol);
                    medEntity.medicine_minute = cursor.getString(medMinCol);
                    medEntity.medicine_hour = cursor.getString(medHourCol);
                    medEntity.medicine_dose = cursor.getString(medDoseCol);
                    medEntity.medicine_timer_id = cursor.getInt(medTimerCol);
                    medEntity.medicine_interval = cursor.getInt(intervalCol);
                    medEntity.medicine_int_ext_4 = cursor.getInt(medInt1Col);
                    medEntity.medicine_int_ext_5 = cursor.getInt(medInt2Col);
                    medEntity.medicine_str_ext_1 = cursor.getString(medStr1Col);
                    medEntity.medicine_str_ext_2 = cursor.getString(medStr2Col);
                    medEntity.medicine_str_ext_3 = cursor.getString(medStr3Col);
                    medEntity.medicine_str_ext_4 = cursor.getString(medStr4Col);
                    medEntity.medicine_str_ext_5 = cursor.getString(medStr5Col);
                    medEntity.medicine_int_ext_2 = cursor.getInt(medInt3Col);
                    medEntity.medicine_int_ext_3 = cursor.getInt(medInt4Col);
                    records.add(medEntity);
                }
                return records;
            } finally {
                // The finally block closes the cursor both on success and when a column lookup or
                // read throws.
                cursor.close();
            }

        }

        @Override
        public void finalize() {
            // Releases the statement held for re-running; it cannot be released at the end of
            // compute() because the next recompute needs it.
            statement.release();
        }
    }
