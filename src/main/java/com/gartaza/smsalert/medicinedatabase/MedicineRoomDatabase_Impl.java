package com.gartaza.smsalert.medicinedatabase;

import android.content.Context;

import unnamed.MedicineDaoImpl;
import unnamed.MedicineDatabaseCallback;
import unnamed.MedicineEventDao;
import unnamed.Ti;
import unnamed.Xj;
import unnamed.Yj;
import unnamed.ak;
import unnamed.fj;
import unnamed.gk;
import unnamed.xj;

public final class MedicineRoomDatabase_Impl extends MedicineRoomDatabase {
  public volatile MedicineEventDao _medicineDao;

  @Override
  public ak createOpenHelper(final Ti configuration) {
    final xj _openHelperDelegate = new xj(configuration, new MedicineDatabaseCallback(this, 1), "251b1febe4870f8dca277d6c7de3962b", "08d55a7c82dcdd4ed44b8faa15cdcc7f");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context is rejected before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final Yj _sqliteConfig = new Yj(_context, _name, _openHelperDelegate, false);
    final ak _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public fj createInvalidationTracker() {
    return new fj(this,"medicine_table");
  }

  @Override
  public void clearAllTables() {
    // Must not be called on the main thread.
    super.assertNotMainThread();
    final Xj _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      ((gk)_db).d.execSQL("DELETE FROM `medicine_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction is in finally so the transaction is closed even if the delete throws.
      // SQLite cannot run VACUUM inside a transaction, so it comes after this.
      super.endTransaction();
      ((gk)_db).a("PRAGMA wal_checkpoint(FULL)").close();
      if (!((gk)_db).j()) {
        ((gk)_db).d.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MedicineEventDao medicineDao() {
    // The DAO is built once and then reused. The volatile field together with the lock makes every
    // caller get the same instance.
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
