/*
 * Room data access for medicine records in medicine_table. Each write (insert, update, delete,
 * delete-all) runs in its own database transaction, using adapters and a statement built once in
 * the constructor. Each synchronous read runs a query, maps every column of each cursor row onto a
 * new MedicineRecord and returns the records as a list. The ordered read can instead be observed
 * as LiveData computed on the query executor. Every synchronous method releases whatever cursor,
 * query or statement it acquired in a finally block.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class MedicineDaoImpl implements MedicineEventDao {
    /**
     * Database every method uses for transactions and queries; also passed to each adapter and
     * statement built in the constructor.
     */
    public final RoomDatabase __db;
    /**
     * Deletes one row per record it is given; used only by deleteEvents.
     */
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfMedicine;
    /**
     * Inserts a record and returns the new row id; used by insert.
     */
    public final EntityInsertionAdapter __insertionAdapterOfMedicine;
    /**
     * Shared statement behind deleteAll; it must be released after each acquire so it can be
     * handed out again.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Updates the stored row matching a record; used by update.
     */
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfMedicine;

    /**
     * The adapters and the delete-all statement are created once here against the same database
     * and reused for every call.
     */
    public MedicineDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfMedicine = new MedicineInsertAdapter(this, roomDatabase);
        this.__deletionAdapterOfMedicine = new MedicineDeletionAdapter(this, roomDatabase);
        this.__updateAdapterOfMedicine = new MedicineUpdateAdapter(this, roomDatabase);
        this.__preparedStmtOfDeleteAll = new DeleteAllMedicineStatement(this, roomDatabase);
    }

    /**
     * Inserts one record in its own transaction and returns the new row id from the insertion
     * adapter.
     */
    @Override // unnamed.MedicineEventDao
    public long insert(MedicineRecord medicineRecord) {
        this.__db.beginTransaction();
        try {
            long insertAndReturnId = this.__insertionAdapterOfMedicine.insertAndReturnId(medicineRecord);
            // Marks the transaction to commit; if insertAndReturnId throws, this is skipped and
            // endTransaction rolls the insert back.
            this.__db.setTransactionSuccessful();
            // A return inside try still runs the finally block first, so the transaction is ended
            // before the caller gets the id.
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes every given record in a single transaction, so either all deletes commit or, if one
     * throws, none do. An empty array commits an empty transaction.
     */
    @Override // unnamed.MedicineEventDao
    public void deleteEvents(MedicineRecord... medicineRecordArr) {
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfMedicine.handleMultiple(medicineRecordArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Updates one record inside a transaction; a record that matches no row changes nothing and
     * still commits.
     */
    @Override // unnamed.MedicineEventDao
    public void update(MedicineRecord medicineRecord) {
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfMedicine.handle(medicineRecord);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Runs the shared delete-all statement inside a transaction.
     */
    @Override // unnamed.MedicineEventDao
    public void deleteAll() {
        // Acquired before the transaction begins and released only after it ends, so the statement
        // is held for the whole write.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        SupportSQLiteStatement supportSQLiteStatementImpl = acquire;
        try {
            supportSQLiteStatementImpl.execute();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release follows endTransaction in the same finally block, so it happens even when
            // execute throws.
            this.__preparedStmtOfDeleteAll.release(supportSQLiteStatementImpl);
        }
    }

    /**
     * Reads every row of medicine_table at once on the calling thread and maps each to a
     * MedicineRecord. Rows with the largest medicine_hour come first. Rows with equal hours are
     * ordered by medicine_minute from smallest to largest.
     */
    @Override // unnamed.MedicineEventDao
    public List getEvents() {
        // The query has no parameters, so it is acquired with an argument count of 0.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * from medicine_table ORDER BY medicine_hour DESC, medicine_minute ASC", 0);
        Cursor query = this.__db.query(roomSQLiteQuery);
        try {
            // Each column index is looked up once by name before the loop. A missing column makes
            // getColumnIndexOrThrow throw, and the finally block still closes the cursor.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("startHour");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("startMinute");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("name");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("dose");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("timer_id");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("medicineID");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("medicine_name");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("medicine_minute");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("medicine_hour");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("medicine_dose");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("medicine_timer_id");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("medicine_interval");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("medicine_int_ext_4");
            int columnIndexOrThrow14 = query.getColumnIndexOrThrow("medicine_int_ext_5");
            int columnIndexOrThrow15 = query.getColumnIndexOrThrow("medicine_str_ext_1");
            int columnIndexOrThrow16 = query.getColumnIndexOrThrow("medicine_str_ext_2");
            int columnIndexOrThrow17 = query.getColumnIndexOrThrow("medicine_str_ext_3");
            int columnIndexOrThrow18 = query.getColumnIndexOrThrow("medicine_str_ext_4");
            int columnIndexOrThrow19 = query.getColumnIndexOrThrow("medicine_str_ext_5");
            int columnIndexOrThrow20 = query.getColumnIndexOrThrow("medicine_int_ext_2");
            int columnIndexOrThrow21 = query.getColumnIndexOrThrow("medicine_int_ext_3");
            // The list is sized to the cursor's row count, so an empty table returns an empty list
            // rather than null.
            ArrayList arrayList = new ArrayList(query.getCount());
            // moveToNext starts before the first row, so the loop visits each row once and skips
            // the body when there are none.
            while (query.moveToNext()) {
                MedicineRecord medicineRecord = new MedicineRecord();
                // The first four columns go through setters; every other column is written
                // straight to a public field.
                medicineRecord.setStartHour(query.getString(columnIndexOrThrow));
                medicineRecord.setStartMinute(query.getString(columnIndexOrThrow2));
                medicineRecord.setName(query.getString(columnIndexOrThrow3));
                medicineRecord.setDose(query.getString(columnIndexOrThrow4));
                // Integer columns are read with getInt and text columns with getString, in step
                // with the MedicineRecord fields they fill.
                medicineRecord.timer_id = query.getInt(columnIndexOrThrow5);
                medicineRecord.medicineID = query.getInt(columnIndexOrThrow6);
                medicineRecord.medicine_name = query.getString(columnIndexOrThrow7);
                medicineRecord.medicine_minute = query.getString(columnIndexOrThrow8);
                medicineRecord.medicine_hour = query.getString(columnIndexOrThrow9);
                medicineRecord.medicine_dose = query.getString(columnIndexOrThrow10);
                medicineRecord.medicine_timer_id = query.getInt(columnIndexOrThrow11);
                medicineRecord.medicine_interval = query.getInt(columnIndexOrThrow12);
                medicineRecord.medicine_int_ext_4 = query.getInt(columnIndexOrThrow13);
                medicineRecord.medicine_int_ext_5 = query.getInt(columnIndexOrThrow14);
                medicineRecord.medicine_str_ext_1 = query.getString(columnIndexOrThrow15);
                medicineRecord.medicine_str_ext_2 = query.getString(columnIndexOrThrow16);
                medicineRecord.medicine_str_ext_3 = query.getString(columnIndexOrThrow17);
                medicineRecord.medicine_str_ext_4 = query.getString(columnIndexOrThrow18);
                medicineRecord.medicine_str_ext_5 = query.getString(columnIndexOrThrow19);
                medicineRecord.medicine_int_ext_2 = query.getInt(columnIndexOrThrow20);
                medicineRecord.medicine_int_ext_3 = query.getInt(columnIndexOrThrow21);
                arrayList.add(medicineRecord);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query returned to Room's shared pool even when mapping
            // throws.
            query.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Returns LiveData for the same ordered query as getEvents. MedicineListLiveData runs the
     * query on the database query executor rather than the caller's thread, and the acquired query
     * is handed to it rather than released here.
     */
    @Override // unnamed.MedicineEventDao
    public LiveData getOrderedEvents() {
        return new MedicineListLiveData(this, this.__db.getQueryExecutor(), RoomSQLiteQuery.acquire("SELECT * from medicine_table ORDER BY medicine_hour DESC, medicine_minute ASC", 0)).getLiveData();
    }

    /**
     * Returns records whose medicine_str_ext_2 equals the argument, mapped as in getEvents. The
     * order is not guaranteed because the query has no ORDER BY.
     */
    @Override // unnamed.MedicineEventDao
    public List getMedicinesInDatabase(String str) {
        // One placeholder, so the query is acquired with one argument; bind indexes start at 1.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from medicine_table where medicine_str_ext_2 = (?)", 1);
        // A null argument is bound as SQL NULL, and NULL = NULL is not true in SQL, so the query
        // then matches no rows. getNullMedicinesInDatabase covers that case with IS NULL.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The query runs only after its argument is bound.
        Cursor query = this.__db.query(acquire);
        try {
            // Column lookup and row mapping repeat getEvents field for field, so a schema change
            // must be made in each of the three read methods here.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("startHour");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("startMinute");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("name");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("dose");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("timer_id");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("medicineID");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("medicine_name");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("medicine_minute");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("medicine_hour");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("medicine_dose");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("medicine_timer_id");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("medicine_interval");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("medicine_int_ext_4");
            int columnIndexOrThrow14 = query.getColumnIndexOrThrow("medicine_int_ext_5");
            int columnIndexOrThrow15 = query.getColumnIndexOrThrow("medicine_str_ext_1");
            int columnIndexOrThrow16 = query.getColumnIndexOrThrow("medicine_str_ext_2");
            int columnIndexOrThrow17 = query.getColumnIndexOrThrow("medicine_str_ext_3");
            int columnIndexOrThrow18 = query.getColumnIndexOrThrow("medicine_str_ext_4");
            int columnIndexOrThrow19 = query.getColumnIndexOrThrow("medicine_str_ext_5");
            int columnIndexOrThrow20 = query.getColumnIndexOrThrow("medicine_int_ext_2");
            int columnIndexOrThrow21 = query.getColumnIndexOrThrow("medicine_int_ext_3");
            // Presized to the matched row count; no matches give an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                MedicineRecord medicineRecord = new MedicineRecord();
                medicineRecord.setStartHour(query.getString(columnIndexOrThrow));
                medicineRecord.setStartMinute(query.getString(columnIndexOrThrow2));
                medicineRecord.setName(query.getString(columnIndexOrThrow3));
                medicineRecord.setDose(query.getString(columnIndexOrThrow4));
                medicineRecord.timer_id = query.getInt(columnIndexOrThrow5);
                medicineRecord.medicineID = query.getInt(columnIndexOrThrow6);
                medicineRecord.medicine_name = query.getString(columnIndexOrThrow7);
                medicineRecord.medicine_minute = query.getString(columnIndexOrThrow8);
                medicineRecord.medicine_hour = query.getString(columnIndexOrThrow9);
                medicineRecord.medicine_dose = query.getString(columnIndexOrThrow10);
                medicineRecord.medicine_timer_id = query.getInt(columnIndexOrThrow11);
                medicineRecord.medicine_interval = query.getInt(columnIndexOrThrow12);
                medicineRecord.medicine_int_ext_4 = query.getInt(columnIndexOrThrow13);
                medicineRecord.medicine_int_ext_5 = query.getInt(columnIndexOrThrow14);
                medicineRecord.medicine_str_ext_1 = query.getString(columnIndexOrThrow15);
                medicineRecord.medicine_str_ext_2 = query.getString(columnIndexOrThrow16);
                medicineRecord.medicine_str_ext_3 = query.getString(columnIndexOrThrow17);
                medicineRecord.medicine_str_ext_4 = query.getString(columnIndexOrThrow18);
                medicineRecord.medicine_str_ext_5 = query.getString(columnIndexOrThrow19);
                medicineRecord.medicine_int_ext_2 = query.getInt(columnIndexOrThrow20);
                medicineRecord.medicine_int_ext_3 = query.getInt(columnIndexOrThrow21);
                arrayList.add(medicineRecord);
            }
            return arrayList;
        } finally {
            // Returns the bound query to Room's pool after the cursor is closed, whether or not
            // mapping succeeded.
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns records whose medicine_str_ext_2 is NULL, the rows getMedicinesInDatabase cannot
     * match.
     */
    @Override // unnamed.MedicineEventDao
    public List getNullMedicinesInDatabase() {
        // IS NULL is needed because comparing against NULL with = never matches; no arguments are
        // bound, so the count is 0.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from medicine_table where medicine_str_ext_2 is Null", 0);
        Cursor query = this.__db.query(acquire);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("startHour");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("startMinute");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("name");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("dose");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("timer_id");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("medicineID");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("medicine_name");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("medicine_minute");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("medicine_hour");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("medicine_dose");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("medicine_timer_id");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("medicine_interval");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("medicine_int_ext_4");
            int columnIndexOrThrow14 = query.getColumnIndexOrThrow("medicine_int_ext_5");
            int columnIndexOrThrow15 = query.getColumnIndexOrThrow("medicine_str_ext_1");
            int columnIndexOrThrow16 = query.getColumnIndexOrThrow("medicine_str_ext_2");
            int columnIndexOrThrow17 = query.getColumnIndexOrThrow("medicine_str_ext_3");
            int columnIndexOrThrow18 = query.getColumnIndexOrThrow("medicine_str_ext_4");
            int columnIndexOrThrow19 = query.getColumnIndexOrThrow("medicine_str_ext_5");
            int columnIndexOrThrow20 = query.getColumnIndexOrThrow("medicine_int_ext_2");
            int columnIndexOrThrow21 = query.getColumnIndexOrThrow("medicine_int_ext_3");
            // An empty list is returned when every row has a value in medicine_str_ext_2.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                MedicineRecord medicineRecord = new MedicineRecord();
                medicineRecord.setStartHour(query.getString(columnIndexOrThrow));
                medicineRecord.setStartMinute(query.getString(columnIndexOrThrow2));
                medicineRecord.setName(query.getString(columnIndexOrThrow3));
                medicineRecord.setDose(query.getString(columnIndexOrThrow4));
                medicineRecord.timer_id = query.getInt(columnIndexOrThrow5);
                medicineRecord.medicineID = query.getInt(columnIndexOrThrow6);
                medicineRecord.medicine_name = query.getString(columnIndexOrThrow7);
                medicineRecord.medicine_minute = query.getString(columnIndexOrThrow8);
                medicineRecord.medicine_hour = query.getString(columnIndexOrThrow9);
                medicineRecord.medicine_dose = query.getString(columnIndexOrThrow10);
                medicineRecord.medicine_timer_id = query.getInt(columnIndexOrThrow11);
                medicineRecord.medicine_interval = query.getInt(columnIndexOrThrow12);
                medicineRecord.medicine_int_ext_4 = query.getInt(columnIndexOrThrow13);
                medicineRecord.medicine_int_ext_5 = query.getInt(columnIndexOrThrow14);
                medicineRecord.medicine_str_ext_1 = query.getString(columnIndexOrThrow15);
                // For rows from this query this field is always null.
                medicineRecord.medicine_str_ext_2 = query.getString(columnIndexOrThrow16);
                medicineRecord.medicine_str_ext_3 = query.getString(columnIndexOrThrow17);
                medicineRecord.medicine_str_ext_4 = query.getString(columnIndexOrThrow18);
                medicineRecord.medicine_str_ext_5 = query.getString(columnIndexOrThrow19);
                medicineRecord.medicine_int_ext_2 = query.getInt(columnIndexOrThrow20);
                medicineRecord.medicine_int_ext_3 = query.getInt(columnIndexOrThrow21);
                arrayList.add(medicineRecord);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
