/*
 * Wraps a RoomDatabase and builds its adapters against it in the constructor. The insertion
 * adapter and the deletion-or-update adapter are kept in fields, while two more objects are
 * created with the same arguments but not stored.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Data access object built on a database.
 */
public final class ProviderHolder {

    public final RoomDatabase client;

    public final EntityDeletionOrUpdateAdapter _providerHolder;
    public final EntityInsertionAdapter __accountConverter;


    public ProviderHolder(RoomDatabase client) {
        super();
        this.client = client;
        this.__accountConverter = new SampleInsertAdapter(this, client);
        this._providerHolder = new SampleDeleteStatement(this, client);
        new SampleUpdateAdapter(this, client);
        new DeleteSampleStatement(this, client);
    }

}
