/*
 * Stand-in for Firebase Instance ID. The served firebase-iid (21.1.0) needs a FirebaseApp of a
 * Firebase project, posts to the Firebase Installations server, and gets its token only from
 * Google Play services (without them getInstanceId fails with MISSING_INSTANCEID_SERVICE). This
 * one makes one random id and token for this app instance in this run and answers them in a
 * completed gms Task.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;
    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
    private final String token = id + ":" + UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
