/*
 * Room's concrete database for event_database. createOpenHelper wires the schema delegate and
 * identity hashes into a SQLite open helper. The invalidation tracker watches event_table.
 * eventDao creates one EventDaoImpl lazily under this instance's lock and returns it on every
 * later call. clearAllTables empties the table and compacts the file.
 */
package com.gartaza.smsalert.journaldatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

import unnamed.EventDao;
import unnamed.EventDaoImpl;
import unnamed.EventDatabaseOpenHelper;

/**
 * Room's implementation of EventRoomDatabase: opens event_database with the schema of
 * EventDatabaseOpenHelper and hands out one EventDaoImpl.
 */
public final class EventRoomDatabase_Impl extends EventRoomDatabase {
    public volatile EventDao _eventDao;
    // Room keeps these two protected; EventDatabaseOpenHelper (another package) reads and sets them here.
    public List<? extends RoomDatabase.Callback> mCallbacks;
    public SupportSQLiteDatabase mDatabase;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        mCallbacks = configuration.callbacks;
        // Room stores the identity hash in the database file and compares it against these strings
        // on open. Both arguments are the same string here.
        final RoomOpenHelper _openHelperCallback = new RoomOpenHelper(configuration, new EventDatabaseOpenHelper(this, 1),
                "bfd802d2cfecd8c009cd8b7a8fe4b59d", "bfd802d2cfecd8c009cd8b7a8fe4b59d");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(_openHelperCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // event_table is the only table watched, so only changes there notify observers.
        return new InvalidationTracker(this, "event_table");
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        // super.mDatabase is RoomDatabase's own field. It is set before the base method runs so
        // the tracker starts with the open database.
        super.mDatabase = db;
        super.internalInitInvalidationTracker(db);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed, which getDatabase
        // allows.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `event_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint moves the deletions into the main file, and it runs even if
            // the delete failed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public EventDao eventDao() {
        if (_eventDao != null) {
            return _eventDao;
        }
        // The same double-checked pattern as getDatabase, locked on this instance, so every caller
        // shares one EventDaoImpl.
        synchronized (this) {
            if (_eventDao == null) {
                _eventDao = new EventDaoImpl(this);
            }
            return _eventDao;
        }
    }
}
