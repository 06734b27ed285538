/*
 * Room database implementation for the medicine table. createOpenHelper wraps a RoomOpenHelper
 * with MedicineDatabaseCallback and hands it to the configured SQLite helper factory. The
 * invalidation tracker watches medicine_table, and medicineDao lazily creates one MedicineDaoImpl.
 * Room calls createOpenHelper while the database is being built, before any DAO is used.
 */
package com.gartaza.smsalert.medicinedatabase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

import unnamed.MedicineDaoImpl;
import unnamed.MedicineDatabaseCallback;
import unnamed.MedicineEventDao;

public final class MedicineRoomDatabase_Impl extends MedicineRoomDatabase {
  public volatile MedicineEventDao _medicineDao;
  // Room keeps these two protected; MedicineDatabaseCallback (another package) reads and sets them here.
  public List<? extends RoomDatabase.Callback> mCallbacks;
  public SupportSQLiteDatabase mDatabase;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    mCallbacks = configuration.callbacks;
    // The two hash strings go to RoomOpenHelper, which compares them with the identity stored in
    // the opened database.
    final RoomOpenHelper _openHelperDelegate = new RoomOpenHelper(configuration, new MedicineDatabaseCallback(this, 1), "251b1febe4870f8dca277d6c7de3962b", "08d55a7c82dcdd4ed44b8faa15cdcc7f");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context is checked after the open-helper delegate is built but before the SQLite helper
    // is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelperDelegate).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this,"medicine_table");
  }

  @Override
  public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    // Stores the opened database on Room's base class before the tracker is initialised with it.
    super.mDatabase = db;
    super.internalInitInvalidationTracker(db);
  }

  @Override
  public void clearAllTables() {
    // Room's check throws on the main thread unless main-thread queries were allowed, as
    // getDatabase allows them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `medicine_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction in finally rolls the delete back if it threw. The WAL checkpoint and VACUUM
      // then shrink the file, and VACUUM is skipped while an outer transaction is open because
      // SQLite refuses it inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MedicineEventDao medicineDao() {
    // Double-checked: the volatile field is read without a lock on the fast path, and only the
    // first caller creates the DAO under the lock.
    if (_medicineDao != null) {
      return _medicineDao;
    } else {
      synchronized(this) {
        if(_medicineDao == null) {
          _medicineDao = new MedicineDaoImpl(this);
        }
        return _medicineDao;
      }
    }
  }
}
