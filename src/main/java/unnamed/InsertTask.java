/*
 * Background task that inserts only the first SampleEntity passed to execute, inside one database
 * transaction, and returns null.
 */
package unnamed;

import android.os.AsyncTask;

public class InsertTask extends AsyncTask {
    public ProviderHolder database;

    public InsertTask(ProviderHolder database) {
        this.database = database;
    }

    @Override
    public Object doInBackground(Object[] objArr) {
        SampleEntity[] entities = (SampleEntity[]) objArr;
        ProviderHolder database = this.database;
        SampleEntity entity = entities[0];
        database.client.beginTransaction();
        try {
            database.__accountConverter.insert(entity);
            // Marked successful only after insert returns, so an exception skips this line and the
            // finally block ends the transaction unmarked.
            database.client.setTransactionSuccessful();
        } finally {
            database.client.endTransaction();
        }
        return null;
    }
}
