/*
 * Room adapter that deletes a sample_table row matched by its sampleID.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class SampleDeleteStatement extends EntityDeletionOrUpdateAdapter {

   public SampleDeleteStatement(ProviderHolder holder, RoomDatabase db) {
      super(db);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM `sample_table` WHERE `sampleID` = ?";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object value) {
      long sampleId = ((SampleEntity)value).sampleID;
      // Placeholders are 1-based, so index 1 is the ? in the WHERE clause, filled with the
      // entity's sampleID.
      statement.bindLong(1, sampleId);
   }
}
