/*
 * Turns the rows of a Room query into SampleEntity objects and exposes them as LiveData.
 * getLiveData hands this object to the database's invalidation tracker as the callable, and each
 * call() runs the same stored query and builds a fresh list.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Live list of sample_table rows for a query; Room re-runs it on its query executor whenever the
 * table changes while the LiveData is observed.
 */
public class SampleLiveQuery implements Callable<List<SampleEntity>> {
    public final ProviderHolder dao;
    public final Executor executor;
    public final RoomSQLiteQuery query;

    public SampleLiveQuery(ProviderHolder dao, Executor executor, RoomSQLiteQuery query) {
        this.dao = dao;
        this.executor = executor;
        this.query = query;
    }

    public LiveData<List<SampleEntity>> getLiveData() {
        // Passing false means the query is not run inside a transaction; only changes to
        // sample_table cause it to be run again.
        return dao.client.getInvalidationTracker().createLiveData(new String[]{"sample_table"}, false, this);
    }

    @Override
    public List<SampleEntity> call() {
        // The query runs on whichever thread calls call(); when called through getLiveData, that
        // is Room's executor.
        Cursor cursor = dao.client.query(query);
        try {
            // An empty result gives an empty list, never null.
            List<SampleEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SampleEntity entity = new SampleEntity();
                // getColumnIndexOrThrow throws if the query leaves out any of these thirteen
                // columns, so the query must select every one of them.
                entity.sampleID = cursor.getInt(cursor.getColumnIndexOrThrow("sampleID"));
                entity.type = cursor.getString(cursor.getColumnIndexOrThrow("sample_type"));
                entity.date = cursor.getString(cursor.getColumnIndexOrThrow("sample_date"));
                entity.data = cursor.getString(cursor.getColumnIndexOrThrow("sample_data"));
                entity.note = cursor.getString(cursor.getColumnIndexOrThrow("sample_note"));
                entity.strExt1 = cursor.getString(cursor.getColumnIndexOrThrow("sample_str_ext_1"));
                entity.strExt2 = cursor.getString(cursor.getColumnIndexOrThrow("sample_str_ext_2"));
                entity.strExt3 = cursor.getString(cursor.getColumnIndexOrThrow("sample_str_ext_3"));
                entity.strExt4 = cursor.getString(cursor.getColumnIndexOrThrow("sample_str_ext_4"));
                entity.strExt5 = cursor.getString(cursor.getColumnIndexOrThrow("sample_str_ext_5"));
                entity.intExt1 = cursor.getInt(cursor.getColumnIndexOrThrow("sample_int_ext_1"));
                entity.intExt2 = cursor.getInt(cursor.getColumnIndexOrThrow("sample_int_ext_2"));
                entity.intExt3 = cursor.getInt(cursor.getColumnIndexOrThrow("sample_int_ext_3"));
                list.add(entity);
            }
            return list;
        } finally {
            // The finally block closes the cursor even when a column lookup throws partway through
            // a row.
            cursor.close();
        }
    }
}
