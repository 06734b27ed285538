package com.gartaza.smsalert.sampledatabase;

import android.content.Context;

import java.util.List;

import unnamed.Ti;
import unnamed.Xj;
import unnamed.Yj;
import unnamed.ak;
import unnamed.fj;
import unnamed.gk;
import unnamed.ProviderHolder;
import unnamed.SampleOpenHelperDelegate;
import unnamed.xj;

@SuppressWarnings("unchecked")
public final class SampleRoomDatabase_Impl extends SampleRoomDatabase {
  public volatile ProviderHolder _dao;

  @Override
  public ak createOpenHelper(Ti configuration) {
    // The delegate is created with version 1.
    final xj _openCallback = new xj(configuration, new SampleOpenHelperDelegate(this, 1), "a89ac19c020ed906a31a214fb603b439", "403db52153e3a913be2e75c5492d56d5");
    final Context context = configuration.b;
    final String name = configuration.c;
    // A configuration without a context cannot open a database, so this fails here.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final Yj _helperConfiguration = new Yj(context, name, _openCallback, false);
    return configuration.a.a(_helperConfiguration);
  }

  @Override
  public fj createInvalidationTracker() {
    // Only sample_table is tracked, which is the only table clearAllTables empties.
    return new fj(this, "sample_table");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final Xj _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, and endTransaction sits in finally, so the transaction
      // is closed even when the delete throws.
      super.beginTransaction();
      ((gk) _db).d.execSQL("DELETE FROM `sample_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      final gk _frameworkDb = (gk) _db;
      // This runs after the transaction has ended, so the WAL is checkpointed into the main file;
      // the returned cursor is closed at once.
      _frameworkDb.a("PRAGMA wal_checkpoint(FULL)").close();
      if (!_frameworkDb.j()) {
        // SQLite rejects VACUUM inside a transaction, so it has to come after endTransaction. It
        // runs only when j() returns false.
        _frameworkDb.d.execSQL("VACUUM");
      }
    }
  }

  // Gives the open helper delegate access to the inherited protected fields.
  public static Xj setDatabase(SampleRoomDatabase_Impl impl, Xj database) {
    impl.mDatabase = database;
    return database;
  }

  /**
   * Returns the inherited list itself, not a copy.
   */
  public static List getCallbacks(SampleRoomDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public ProviderHolder getDao() {
    // _dao is volatile, so the unlocked read is enough; the lock makes sure only one
    // ProviderHolder is created per database.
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
