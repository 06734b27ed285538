/*
 * Room shared statement whose SQL deletes every row of sample_table; only the database argument is
 * passed to the superclass.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteSampleStatement extends SharedSQLiteStatement {
    public DeleteSampleStatement(ProviderHolder providerHolder, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // unnamed.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM sample_table";
    }
}
