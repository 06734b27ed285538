package unnamed;

public class SampleDeleteStatement extends EntityUpdateAdapter {

   public SampleDeleteStatement(ProviderHolder holder, RoomDatabase db) {
      super(db);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM `sample_table` WHERE `sampleID` = ?";
   }

   @Override
   public void bind(SqlStatementWrapper statement, Object value) {
      long sampleId = ((SampleEntity)value).sampleId;
      ((SqlStatement)statement).sqliteStatement.bindLong(1, sampleId);
   }
}
