/*
 * Room insertion adapter for sample_table: createQuery gives the INSERT with thirteen
 * placeholders, and bind fills them from one SampleEntity in column order.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts a SampleEntity into sample_table; sampleID 0 lets SQLite pick the next id.
 */
public class SampleInsertAdapter extends EntityInsertionAdapter<SampleEntity> {
    public SampleInsertAdapter(ProviderHolder holder, RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns a sampleID of 0 into NULL, so the AUTOINCREMENT key assigns the next
        // id; OR ABORT makes the insert fail on a key conflict.
        return "INSERT OR ABORT INTO `sample_table` (`sampleID`,`sample_type`,`sample_date`,`sample_data`,`sample_note`,`sample_str_ext_1`,`sample_str_ext_2`,`sample_str_ext_3`,`sample_str_ext_4`,`sample_str_ext_5`,`sample_int_ext_1`,`sample_int_ext_2`,`sample_int_ext_3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, SampleEntity sample) {
        stmt.bindLong(1, sample.sampleID);
        String[] texts = {sample.type, sample.date, sample.data, sample.note, sample.strExt1, sample.strExt2, sample.strExt3, sample.strExt4, sample.strExt5};
        // Placeholder i + 2 takes text i, so type goes to 2 and strExt5 to 10; null texts are
        // bound as SQL NULL.
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] == null) {
                stmt.bindNull(i + 2);
            } else {
                stmt.bindString(i + 2, texts[i]);
            }
        }
        stmt.bindLong(11, sample.intExt1);
        stmt.bindLong(12, sample.intExt2);
        stmt.bindLong(13, sample.intExt3);
    }
}
