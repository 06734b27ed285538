package com.gartaza.smsalert.medicinedatabase;

import android.content.Context;

import unnamed.MedicineEventDao;
import unnamed.MedicineRoomCallback;
import unnamed.Z;
import unnamed.qj;
import unnamed.rj;
import unnamed.uj;

/**
 * Database with a single DAO, reached through getDatabase rather than built directly.
 */
public abstract class MedicineRoomDatabase extends uj {
    public static int uniqueID = 0;
    public abstract MedicineEventDao medicineDao();
    public static MedicineRoomDatabase INSTANCE; // room database INSTANCE
    public static rj sRoomDatabaseCallback = new MedicineRoomCallback();
    // allows only one thread to be the singleton.
    public static MedicineRoomDatabase getDatabase(final Context context){
        // The outer check skips the lock once the instance exists, and the inner check keeps two
        // threads from both building one. The application context is used so no activity stays
        // referenced.
        if(INSTANCE == null){
            synchronized (MedicineRoomDatabase.class){
                // Make sure there is only one database
                if(INSTANCE == null){
                    qj builder = Z.a(context.getApplicationContext(), MedicineRoomDatabase.class, "medicine_database");
                    builder.b();
                    builder.a(sRoomDatabaseCallback);
                    builder.h = true;
                    INSTANCE = (MedicineRoomDatabase) builder.a();
                }
            }
        }
        return INSTANCE;
    }
}
