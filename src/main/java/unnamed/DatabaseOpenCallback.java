/*
 * Room database callback whose onOpen only defers to the base class.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseOpenCallback extends RoomDatabase.Callback {

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        super.onOpen(db);
    }
}
