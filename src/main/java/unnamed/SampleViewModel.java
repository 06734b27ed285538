/*
 * View model that fetches the sample database's DAO and builds a live query over sample_table,
 * newest sample_date first, run on the database client's query executor.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;

import android.app.Application;

import com.gartaza.smsalert.sampledatabase.SampleRoomDatabase;

import java.util.List;

public class SampleViewModel {
    public ProviderHolder dao;
    public List samples;
    public int count = 0;

    public SampleViewModel(Application application) {
        ProviderHolder sampleDao = SampleRoomDatabase.getDatabase(application).getDao();
        this.dao = sampleDao;
        // A null DAO throws NullPointerException before any query is built.
        if (sampleDao == null) {
            throw null;
        }

        // The query has no bind parameters, hence the argument count of 0.
        RoomSQLiteQuery roomquery = RoomSQLiteQuery.acquire("SELECT * from sample_table ORDER BY sample_date DESC", 0);
        new SampleLiveQuery(sampleDao, sampleDao.client.getQueryExecutor(), roomquery).getLiveData();
    }


}
