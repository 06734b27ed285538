package com.gartaza.smsalert.sampledatabase;

import android.content.Context;

import unnamed.Z;
import unnamed.ProviderHolder;
import unnamed.SampleDatabaseCallback;
import unnamed.qj;
import unnamed.rj;
import unnamed.uj;

public abstract class SampleRoomDatabase extends uj {

    public abstract ProviderHolder getDao();

    public static SampleRoomDatabase instance;

    public static rj migration = new SampleDatabaseCallback();

    /**
     * Builds the shared instance at most once; the second null check inside the lock stops two
     * threads that both saw null from each building a database.
     */
    public static SampleRoomDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (SampleRoomDatabase.class) {
                if (instance == null) {
                    // The application context is used, so the instance never keeps a caller's
                    // activity alive.
                    qj builder = Z.a(
                            context.getApplicationContext(),
                            SampleRoomDatabase.class,
                            "sample_database"
                    );

                    builder.b();
                    builder.a(migration);

                    builder.h = true;

                    instance = (SampleRoomDatabase) builder.a();
                }
            }
        }

        return instance;
    }
}
