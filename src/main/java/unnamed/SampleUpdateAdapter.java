/*
 * Room update adapter for sample_table. createQuery gives an UPDATE with thirteen SET placeholders
 * and one WHERE placeholder, and bind fills all fourteen from a SampleEntity, so each bound index
 * must stay in step with the placeholder order in the SQL text. The RoomDatabase argument goes to
 * the superclass, which prepares the statement from createQuery.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class SampleUpdateAdapter extends EntityDeletionOrUpdateAdapter {
        public SampleUpdateAdapter(ProviderHolder __db, RoomDatabase __db1) {
            super(__db1);
        }

        @Override
        public String createQuery() {
            // OR ABORT makes SQLite abort and roll back just this statement when it breaks a
            // constraint.
            return "UPDATE OR ABORT `sample_table` SET `sampleID` = ?,`sample_type` " +
                    "= ?,`sample_date` = ?,`sample_data` = ?," +
                    "`sample_note` = ?,`sample_str_ext_1` = ?," +
                    "`sample_str_ext_2` = ?,`sample_str_ext_3` = ?," +
                    "`sample_str_ext_4` = ?,`sample_str_ext_5` = ?," +
                    "`sample_int_ext_1` = ?,`sample_int_ext_2` = ?," +
                    "`sample_int_ext_3` = ? WHERE `sampleID` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement __db, Object newEvent) {
            // The cast throws ClassCastException for anything other than a SampleEntity.
            SampleEntity sampleEntity = (SampleEntity) newEvent;

            {
                long sampleId = sampleEntity.sampleID;
                SupportSQLiteStatement sqlStatement = __db;

                // Index 1 is the SET value for sampleID; the same id is bound again at 14 for the
                // WHERE clause, so the row keeps its key.
                sqlStatement.bindLong(1, sampleId);
            }

            String type = sampleEntity.type;
            // Each nullable string column binds SQL NULL when its field is null and the string
            // otherwise.
            if (type == null) {
                SupportSQLiteStatement stmt = __db;
                stmt.bindNull(2);
            } else {
                SupportSQLiteStatement stmt = __db;
                stmt.bindString(2, type);
            }

            String date = sampleEntity.date;
            if (date == null) {
                SupportSQLiteStatement stmt = __db;
                stmt.bindNull(3);
            } else {
                SupportSQLiteStatement stmt = __db;
                stmt.bindString(3, date);
            }


            String data = sampleEntity.data;
            if (data == null) {
                SupportSQLiteStatement stmt = __db;
                stmt.bindNull(4);
            } else {
                SupportSQLiteStatement stmt = __db;
                stmt.bindString(4, data);
            }

            String note = sampleEntity.note;
            if (note == null) {
                SupportSQLiteStatement stmt = __db;
                stmt.bindNull(5);
            } else {
                SupportSQLiteStatement stmt = __db;
                stmt.bindString(5, note);
            }

            String strExt1 = sampleEntity.strExt1;
            if (strExt1 == null) {
                SupportSQLiteStatement stmt = __db;
                stmt.bindNull(6);
            } else {
                SupportSQLiteStatement stmt = __db;
                stmt.bindString(6, strExt1);
            }
            String strExt2 = sampleEntity.strExt2;
            if (strExt2 == null) {
                SupportSQLiteStatement stmt = __db;
                stmt.bindNull(7);
            } else {
                SupportSQLiteStatement stmt = __db;
                stmt.bindString(7, strExt2);
            }
            String strExt3 = sampleEntity.strExt3;
            if (strExt3 == null) {
                SupportSQLiteStatement stmt = __db;
                stmt.bindNull(8);
            } else {
                SupportSQLiteStatement stmt = __db;
                stmt.bindString(8, strExt3);
            }

            String strExt4 = sampleEntity.strExt4;
            if (strExt4 == null) {
                SupportSQLiteStatement stmt = __db;
                stmt.bindNull(9);
            } else {
                SupportSQLiteStatement stmt = __db;
                stmt.bindString(9, strExt4);
            }

            String strExt5 = sampleEntity.strExt5;
            if (strExt5 == null) {
                SupportSQLiteStatement stmt = __db;
                stmt.bindNull(10);
            } else {
                SupportSQLiteStatement stmt = __db;
                stmt.bindString(10, strExt5);
            }

            {
                // The three int extension fields are widened to long for bindLong and are bound
                // without a null check.
                long intExt1 = sampleEntity.intExt1;
                SupportSQLiteStatement stmt = __db;
                stmt.bindLong(11, intExt1);
            }


            {
                long intExt2 = sampleEntity.intExt2;
                SupportSQLiteStatement stmt = __db;
                stmt.bindLong(12, intExt2);
            }


            {
                long intExt3 = sampleEntity.intExt3;
                SupportSQLiteStatement stmt = __db;
                stmt.bindLong(13, intExt3);
            }

            // Index 14 fills the WHERE placeholder; for example an entity with sampleID 7 updates
            // only the row whose sampleID is 7.
            long sampleIdWhere = sampleEntity.sampleID;
            SupportSQLiteStatement stmt = __db;
            stmt.bindLong(14, sampleIdWhere);

        }

    }
