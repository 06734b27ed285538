/*
 * Provides one process-wide Room database stored under the name "sample_database". It is created
 * lazily on the first request and returned unchanged on every later call. Subclasses supply the
 * DAO accessor, and creation attaches the shared callback object along with the builder options
 * before building.
 */
package com.gartaza.smsalert.sampledatabase;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.ProviderHolder;
import unnamed.SampleDatabaseCallback;

public abstract class SampleRoomDatabase extends RoomDatabase {

    public abstract ProviderHolder getDao();

    public static volatile SampleRoomDatabase instance;

    public static RoomDatabase.Callback migration = new SampleDatabaseCallback();

    /**
     * This is double-checked locking: the volatile field lets later calls skip the lock, and the
     * second null check inside the lock stops two threads that both saw null from building two
     * databases.
     */
    public static SampleRoomDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (SampleRoomDatabase.class) {
                if (instance == null) {
                    // The application context is used so the singleton does not hold on to
                    // whatever Activity or Service context the caller passed.
                    RoomDatabase.Builder<SampleRoomDatabase> builder = Room.databaseBuilder(
                            context.getApplicationContext(),
                            SampleRoomDatabase.class,
                            "sample_database"
                    );

                    // When the stored schema version differs and no migration is supplied, Room
                    // drops and recreates the tables instead of failing, so existing rows are
                    // lost.
                    builder.fallbackToDestructiveMigration();
                    builder.addCallback(migration);

                    builder.allowMainThreadQueries();

                    instance = builder.build();
                }
            }
        }

        return instance;
    }
}
