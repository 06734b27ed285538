/*
 * Runnable that syncs the home screen's account data with Firestore for the user ID stored in
 * preferences. It always fetches the UserInfo collection. For a real user it also fetches Journal
 * and Medicine and deletes each journal document listed in EventRepository2.journalToDelete. Each
 * result is handled on the main thread by a listener that holds the activity.
 */
package unnamed;

import com.google.android.gms.tasks.TaskExecutors;
import com.gartaza.smsalert.HomeActivity;

import java.util.List;

public class LoadUserDataTask implements Runnable {

    public final HomeActivity activity;

    public LoadUserDataTask(HomeActivity homeActivity) {
        activity = homeActivity;
    }

    @Override
    public void run() {
        // "random" is the default when no UserID is saved. The check below uses it to skip the
        // per-user work, but UserInfo is still queried under that ID.
        String current_user_id = activity.prefs.getString("UserID","random");
        activity.firestore.collection("Users").document(current_user_id).collection("UserInfo").get()
                .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new SettingsSyncListener(activity));
        System.currentTimeMillis();
        if (!current_user_id.equals("random")) {
            activity.firestore.collection("Users").document(current_user_id).collection("Journal").get()
                    .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new EventSyncListener(activity, current_user_id));
            // The two loops below only walk the first events and have no effect.
            List dbEvents = activity.eventRepository.getDBEvents("failure");
            dbEvents.size();
            for (int i = 0; i < dbEvents.size() && i <= 5; i++) {}
            List nullDBEvents = activity.eventRepository.getNullDBEvents(null);
            nullDBEvents.size();
            for (int i = 0; i < nullDBEvents.size() && i <= 5; i++) {}
            EventRepository2.journalToDelete.size();
            // Each delete gets its own listener, which carries the index i of its entry in
            // journalToDelete.
            for (int i = 0; i < EventRepository2.journalToDelete.size(); i++) {
                activity.firestore.collection("Users").document(current_user_id).collection("Journal")
                        .document((String) EventRepository2.journalToDelete.get(i)).delete()
                        .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new JournalDeleteListener(activity, i));
            }
            activity.firestore.collection("Users").document(current_user_id).collection("Medicine").get()
                    .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new MedicineSyncListener3(activity, current_user_id));
        }
    }
}
