/*
 * Lazily builds one shared Room database for medicines, stored under the name medicine_database,
 * and hands out that single instance. getDatabase uses double-checked locking on the class with a
 * volatile INSTANCE, so first calls from several threads at once still build it only once.
 */
package com.gartaza.smsalert.medicinedatabase;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.DatabaseOpenCallback;
import unnamed.MedicineEventDao;

public abstract class MedicineRoomDatabase extends RoomDatabase {
    public static int uniqueID = 0;
    public abstract MedicineEventDao medicineDao();
    public static volatile MedicineRoomDatabase INSTANCE; // room database INSTANCE
    public static RoomDatabase.Callback sRoomDatabaseCallback = new DatabaseOpenCallback();
    // allows only one thread to be the singleton.
    public static MedicineRoomDatabase getDatabase(final Context context){
        if(INSTANCE == null){
            synchronized (MedicineRoomDatabase.class){
                // Make sure there is only one database
                if(INSTANCE == null){
                    RoomDatabase.Builder<MedicineRoomDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), MedicineRoomDatabase.class, "medicine_database");
                    // When the schema version changes, tables are dropped and recreated, losing
                    // the stored rows; queries are also allowed on the main thread.
                    builder.fallbackToDestructiveMigration();
                    builder.addCallback(sRoomDatabaseCallback);
                    builder.allowMainThreadQueries();
                    INSTANCE = builder.build();
                }
            }
        }
        return INSTANCE;
    }
}
