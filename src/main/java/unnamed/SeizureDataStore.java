/*
 * Holds handles for seizure data: private preferences, the auth instance, a settings store, a
 * database root reference and a random ID. handleEvent writes a sample entity through the home
 * screen's repository inside a database transaction.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;
import unnamed.FirebaseUser;
import com.gartaza.smsalert.HomeActivity;

import java.util.UUID;

public class SeizureDataStore {

    public Context context;
    public SampleViewModel dataRepository;
    public String randomId;
    public String accountName;
    public String userName;
    public String userEmail;
    public FirebaseAuth auth;
    public SettingsStore settings;
    public SharedPreferences prefs;
    public DatabaseReference samplesReference;
    public String date;
    public String time;


    public SeizureDataStore(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("SeizurePrefsFile", Context.MODE_PRIVATE);
        auth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = auth.getCurrentUser();

        // If no ID is saved under "randomID", a new random UUID is used instead.
        randomId = prefs.getString("randomID", UUID.randomUUID().toString());

        settings = new SettingsStore();
        samplesReference = RealtimeDatabase.getInstance().getReference();

        accountName = "SamplesAccount";

    }

    public void handleEvent(SampleEntity SE) {
        HomeActivity mainRealm = HomeActivity.instance;
        // Without a live home screen there is no repository to write to, so the event is dropped.
        if(mainRealm == null) {
            return;
        }
        dataRepository = mainRealm.reminderRepository;
        ProviderHolder dao = dataRepository.dao;
        dao.client.beginTransaction();
        try {
            dao._providerHolder.handle(SE);
            // Marking success before endTransaction commits the write. If handle throws, the
            // finally block ends the transaction without that mark and the change is rolled back.
            dao.client.setTransactionSuccessful();
        } finally {
            dao.client.endTransaction();
        }
    }

}
