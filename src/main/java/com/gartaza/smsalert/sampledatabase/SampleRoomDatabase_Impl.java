/*
 * Concrete Room database behind SampleRoomDatabase. It builds the SQLite open helper from the
 * configuration Room hands in and tracks invalidations on the single table sample_table. It also
 * creates one ProviderHolder per database instance on first request. The static setDatabase
 * installs a connection into the protected mDatabase field and starts invalidation tracking on it,
 * while getCallbacks exposes the registered callbacks list.
 */
package com.gartaza.smsalert.sampledatabase;

import android.content.Context;

import java.util.List;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.ProviderHolder;
import unnamed.SampleOpenHelperDelegate;

@SuppressWarnings("unchecked")
public final class SampleRoomDatabase_Impl extends SampleRoomDatabase {
  public volatile ProviderHolder _dao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate receives this database and schema version 1, and the two strings fill
    // RoomOpenHelper's identity-hash and legacy-hash arguments.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new SampleOpenHelperDelegate(this, 1), "a89ac19c020ed906a31a214fb603b439", "403db52153e3a913be2e75c5492d56d5");
    final Context context = configuration.context;
    final String name = configuration.name;
    // The open helper needs a context to locate the database file, so a missing one fails here
    // before any helper is created.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
    return configuration.sqliteOpenHelperFactory.create(_helperConfiguration);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Only sample_table is observed, so invalidation notifications fire for changes to that table
    // alone.
    return new InvalidationTracker(this, "sample_table");
  }

  @Override
  public void clearAllTables() {
    // This guards against main-thread use unless the database was built to allow main-thread
    // queries, as the builder in SampleRoomDatabase does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sample_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      final SupportSQLiteDatabase _frameworkDb = _db;
      // A full WAL checkpoint copies pending log pages into the main file before VACUUM runs; the
      // cursor is closed at once because only the side effect matters.
      _frameworkDb.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_frameworkDb.inTransaction()) {
        // SQLite rejects VACUUM inside a transaction, so it has to come after endTransaction. It
        // runs only when no transaction is open.
        _frameworkDb.execSQL("VACUUM");
      }
    }
  }

  // Gives the open helper delegate access to the inherited protected members.
  public static SupportSQLiteDatabase setDatabase(SampleRoomDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
    impl.internalInitInvalidationTracker(database);
    return database;
  }

  public static List getCallbacks(SampleRoomDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public ProviderHolder getDao() {
    // This is the lock-free fast path, and the volatile field means a reader sees a fully
    // constructed holder. Inside the lock, the second check keeps exactly one ProviderHolder per
    // database.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new ProviderHolder(this);
        }
        return _dao;
      }
    }
  }
}
