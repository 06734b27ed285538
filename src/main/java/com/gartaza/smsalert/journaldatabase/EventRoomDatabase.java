/*
 * Gives every caller one shared Room database for the journal and exposes its EventDao.
 * getDatabase creates it lazily on the first call and returns the same instance after that.
 */
package com.gartaza.smsalert.journaldatabase;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.DatabaseOpenCallback;
import unnamed.EventDao;

/**
 * The journal's database (event_table), reached through getDatabase rather than built directly.
 */
public abstract class EventRoomDatabase extends RoomDatabase {
    public abstract EventDao eventDao();
    /**
     * volatile makes the double-checked creation in getDatabase publish a fully built instance to
     * other threads.
     */
    public static volatile EventRoomDatabase INSTANCE;
    public static RoomDatabase.Callback sRoomDatabaseCallback = new DatabaseOpenCallback();

    public static EventRoomDatabase getDatabase(final Context context) {
        // The first check skips locking once the database exists. The second check, inside the
        // lock, stops two racing threads from each building one.
        if (INSTANCE == null) {
            synchronized (EventRoomDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used so no Activity is held by the static.
                    // Destructive migration drops and recreates the tables when the schema version
                    // changes, losing stored events. Main-thread queries are allowed. Only the
                    // context from the first call is used.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), EventRoomDatabase.class, "event_database")
                            .fallbackToDestructiveMigration()
                            .addCallback(sRoomDatabaseCallback)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
